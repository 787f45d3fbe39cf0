/*
 * A one-method interface for objects that callers can ask to refresh.
 */
package app.flow;

public interface Refreshable {
    void refresh();
}
