/*
 * A Target that writes hour, minute and second patterns in whatever order they are called.
 */
package app.flow;

/**
 * Builds a UTC offset format.
 */
public final class OffsetFormatBuilder extends Target {
    public void appendHours() {
        append("hh");
    }

    public void appendMinutes() {
        append("mm");
    }

    public void appendSeconds() {
        append("ss");
    }
}
