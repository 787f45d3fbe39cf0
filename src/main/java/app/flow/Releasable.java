/*
 * A marker interface with no methods.
 */
package app.flow;

public interface Releasable {
}
