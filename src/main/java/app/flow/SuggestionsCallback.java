package app.flow;

/**
 * The caller's own receiver of search suggestions.
 */
public interface SuggestionsCallback {
}
