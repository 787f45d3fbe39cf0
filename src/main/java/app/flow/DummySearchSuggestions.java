/*
 * A search engine entry with the usual id, name, URLs, icon, color and flags that offers no
 * suggestions: asking for them always throws UnsupportedOperationException.
 */
package app.flow;

public final class DummySearchSuggestions extends SearchEngine
{

    public DummySearchSuggestions(int id, String name, String searchUrl, String suggestionsUrl, int iconRes, int color, int flags)
    {
        super(id, name, searchUrl, suggestionsUrl, iconRes, color, flags);
    }

    @Override
    public final Object getSuggestions(String s, SuggestionsCallback callback)
    {
        throw new UnsupportedOperationException("Can not get suggestions from dummy search engine.");
    }
}
