/*
 * A single-value enum naming the match-constraint sizing behaviour.
 */
package app.flow;

public enum DimensionBehaviour {
    MATCH_CONSTRAINT
}
