/*
 * Reads as the two-letter hour pattern HH when added to a format.
 */
package app.flow;

/**
 * The hour of the day.
 */
public final class HourField {
    @Override
    public String toString() {
        return "HH";
    }
}
