/*
 * A date field chosen by index; index 1 reads as d, and any other reads as field followed by the
 * index, so 3 reads as field3.
 */
package app.flow;

/**
 * A date field chosen by its index: 1 is the day of the month.
 */
public final class IndexedField {
    public final int index;

    public IndexedField(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return index == 1 ? "d" : "field" + index;
    }
}
