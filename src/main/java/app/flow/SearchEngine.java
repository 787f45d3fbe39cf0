/*
 * Immutable description of a search engine: an id, name, search and suggestions URLs, an icon
 * resource, a colour and flags, all fixed once by the constructor. Each subclass supplies
 * getSuggestions, which takes a query and a SuggestionsCallback and returns an Object whose
 * meaning the subclass decides.
 */
package app.flow;

/**
 * A search engine that the app can search with, kept as given.
 */
public abstract class SearchEngine {
    public final int id;
    public final String name;
    public final String searchUrl;
    public final String suggestionsUrl;
    public final int iconRes;
    public final int color;
    public final int flags;

    public SearchEngine(int id, String name, String searchUrl, String suggestionsUrl, int iconRes, int color,
            int flags) {
        this.id = id;
        this.name = name;
        this.searchUrl = searchUrl;
        this.suggestionsUrl = suggestionsUrl;
        this.iconRes = iconRes;
        this.color = color;
        this.flags = flags;
    }

    public abstract Object getSuggestions(String query, SuggestionsCallback callback);
}
