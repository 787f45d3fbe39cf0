/*
 * Reads as the two-letter minute pattern mm in a format.
 */
package app.flow;

/**
 * The minute of the hour.
 */
public final class MinuteField {
    @Override
    public String toString() {
        return "mm";
    }
}
