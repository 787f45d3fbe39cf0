/*
 * Reads as the numeric month pattern MM, whatever padding it holds.
 */
package app.flow;

/**
 * The month by its number, padded.
 */
public final class PaddedField {
    public final Padding padding;

    public PaddedField(Padding padding) {
        this.padding = padding;
    }

    @Override
    public String toString() {
        return "MM";
    }
}
