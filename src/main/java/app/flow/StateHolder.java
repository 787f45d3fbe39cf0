/*
 * Marker interface that declares no methods; StateRecord implements it.
 */
package app.flow;

public interface StateHolder {
}
