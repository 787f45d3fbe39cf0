package app.flow;

public final class DummySearchSuggestions extends SearchEngine
{

    public DummySearchSuggestions(int i, String s, String s1, String s2, int j, int k, int l)
    {
        super(i, s, s1, s2, j, k, l);
    }

    /**
     * Always throws; this engine can never supply suggestions.
     */
    @Override
    public final Object getSuggestions(String s, SuggestionsCallback callback)
    {
        throw new UnsupportedOperationException("Can not get suggestions from dummy search engine.");
    }
}
