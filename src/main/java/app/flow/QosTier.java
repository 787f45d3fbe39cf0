/*
 * A single-constant enum; DEFAULT is its only value.
 */
package app.flow;

public enum QosTier {
    DEFAULT
}
