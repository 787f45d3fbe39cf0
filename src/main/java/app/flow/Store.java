/*
 * Empty interface that declares no methods.
 */
package app.flow;

public interface Store {
}
