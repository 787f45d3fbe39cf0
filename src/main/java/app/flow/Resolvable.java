/*
 * Declares the one check a layout pass makes before resolving an item.
 */
package app.flow;

/**
 * Something a layout pass resolves.
 */
public interface Resolvable {
    boolean isResolvable();
}
