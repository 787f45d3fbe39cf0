/*
 * A single-constant enum; SECONDARY is its only value.
 */
package app.flow;

public enum Padding {
    SECONDARY
}
