package app.flow;

/**
 * No arguments; an ActionDispatcher made from it reads the shortcuts.
 */
public final class EmptyArgs {
}
