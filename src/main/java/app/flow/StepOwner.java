/*
 * Marker interface that declares no members.
 */
package app.flow;

public interface StepOwner {
}
