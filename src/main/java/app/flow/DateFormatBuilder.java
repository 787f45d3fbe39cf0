/*
 * A Target that adds date and time fields by appending each directive's pattern text; both methods
 * append the same way.
 */
package app.flow;

/**
 * Builds a date-time format.
 */
public final class DateFormatBuilder extends Target {
    public void appendDateField(FieldDirective directive) {
        append(directive.toString());
    }

    public void appendTimeField(FieldDirective directive) {
        append(directive.toString());
    }
}
