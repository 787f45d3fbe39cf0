/*
 * Builds pattern text in one StringBuilder. Each method adds its part at the end, so the order of
 * calls is the order of the output, and toString returns everything added so far. For example,
 * appendLiteral("T") followed by finish() gives 'T'ss.
 */
package app.flow;

/**
 * A format builder: records what is appended, in order, and reads back as pattern text. Fields
 * show as their letters, literal text in quotes, an optional part in brackets (with the text that
 * stands when it is absent after a bar), and alternatives in parentheses, the main one first.
 */
public abstract class Target {
    private final StringBuilder pattern = new StringBuilder();

    /**
     * Package-private, so only classes in app.flow can add raw text without the quoting or tokens
     * that the public methods add.
     */
    void append(String part) {
        pattern.append(part);
    }

    public void appendLiteral(String text) {
        append("'" + text + "'");
    }

    /**
     * Appends the named field that the callback carries.
     */
    public void addCallback(Callback callback) {
        // Whatever the callback's toString returns goes into the pattern unchanged.
        append(callback.toString());
    }

    /**
     * Appends the seconds that close the optional time part.
     */
    public void finish() {
        append("ss");
    }

    /**
     * Appends an offset sub-format, given as its pattern text.
     */
    public void setLabel(String subFormat) {
        append(subFormat);
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
