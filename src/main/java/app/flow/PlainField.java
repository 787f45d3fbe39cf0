/*
 * Reads as the four-letter year pattern yyyy in a format.
 */
package app.flow;

/**
 * The year in full.
 */
public final class PlainField {
    @Override
    public String toString() {
        return "yyyy";
    }
}
