/*
 * A one-method interface for objects that callers can dismiss.
 */
package app.flow;

public interface Dismissible {
    void dismiss();
}
