/*
 * Turns stored text back into a NormalizedLabel by wrapping it unchanged; the text is not checked
 * or altered.
 */
package app.flow;

public final class NormalizedLabelParser {
    private NormalizedLabelParser() {
    }

    /**
     * Reads back a NormalizedLabel from the text that its column stores.
     */
    public static NormalizedLabel parse(String text) {
        return new NormalizedLabel(text);
    }
}
