/*
 * Stores a Flag that toString ignores; toString always returns EEE.
 */
package app.flow;

/**
 * The day-of-week names.
 */
public final class Wrapper {
    public final Flag flag;

    public Wrapper(Flag flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "EEE";
    }
}
