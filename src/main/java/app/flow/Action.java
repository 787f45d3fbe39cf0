/*
 * Names a date-format field that always reads as the month-name pattern MMM, whatever style it
 * holds.
 */
package app.flow;

/**
 * The month names.
 */
public final class Action {
    public final int style;

    public Action(int style) {
        this.style = style;
    }

    @Override
    public String toString() {
        return "MMM";
    }
}
