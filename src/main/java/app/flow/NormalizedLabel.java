/*
 * An immutable holder of one normalized label string, kept as given.
 */
package app.flow;

/**
 * A label's normalized text, as the normalized_label column stores it.
 */
public final class NormalizedLabel {
    public final String text;

    public NormalizedLabel(String text) {
        this.text = text;
    }
}
