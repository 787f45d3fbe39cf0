/*
 * A single-constant enum for key kinds; STANDARD is its only value.
 */
package app.flow;

public enum KeyKind {
    STANDARD
}
