package app.flow;

/**
 * A label's normalized text, as the normalized_label column stores it.
 */
public final class NormalizedLabel {
    public static final Object Companion = new Object();

    public final String text;

    public NormalizedLabel(String text) {
        this.text = text;
    }
}
