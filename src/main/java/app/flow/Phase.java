/*
 * A single-constant enum; RUNNING is its only value.
 */
package app.flow;

public enum Phase {
    RUNNING
}
