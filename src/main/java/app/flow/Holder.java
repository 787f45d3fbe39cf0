/*
 * A mutable single-value box; its value can be replaced at any time.
 */
package app.flow;

/**
 * Holds one value handed in by the caller.
 */
public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
