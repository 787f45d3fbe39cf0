/*
 * Immutable pair of a name and an untyped value, both fixed at construction.
 */
package app.flow;

/**
 * A named value.
 */
public final class ValueBox {
    public final String name;
    public final Object value;

    public ValueBox(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
