/*
 * Wraps a names object and reads as its text, so a Wrapper or an Action prints as its own pattern.
 */
package app.flow;

/**
 * Carries a named field: the day-of-week names (a Wrapper) or the month names (an Action).
 */
public final class Callback {
    public final Object names;

    public Callback(Object names) {
        this.names = names;
    }

    @Override
    public String toString() {
        return names.toString();
    }
}
