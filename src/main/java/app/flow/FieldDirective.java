/*
 * Wraps a field object for a date-time format and reads as that object's own text, such as HH from
 * an HourField.
 */
package app.flow;

/**
 * One field of a date-time format; it reads as the field's pattern letters.
 */
public final class FieldDirective {
    public final Object field;

    public FieldDirective(Object field) {
        this.field = field;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
