/*
 * Mutable box for one value; the public value field can be replaced later.
 */
package app.flow;

/**
 * Wraps one value; SurveyStepAction 12 gives it back.
 */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
