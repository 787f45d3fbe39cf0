/*
 * Answers two questions about access: whether it is granted, and whether it is restricted.
 */
package app.flow;

public interface AccessChecker {
    boolean hasAccess();

    boolean isRestricted();
}
