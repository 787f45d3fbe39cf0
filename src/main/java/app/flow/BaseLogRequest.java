/*
 * An abstract base that declares no members; subclasses add all state.
 */
package app.flow;

public abstract class BaseLogRequest {
}
