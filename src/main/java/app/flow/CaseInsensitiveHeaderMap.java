/*
 * Stores header values in a TreeMap ordered case-insensitively, so lookups and overwrites ignore
 * letter case; ofEntries fills a new map by sending each entry through putEntry into put.
 */
package app.flow;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class CaseInsensitiveHeaderMap implements HeaderMap{

    private static void putEntryTo(HeaderMap map, Map.Entry entry) {
        // The raw entry is cast, so a non-String key or non-HeaderValue value throws
        // ClassCastException.
        map.put((String)entry.getKey(), (HeaderValue)entry.getValue());
    }

    public static void putEntry(CaseInsensitiveHeaderMap map, Map.Entry entry) {
        putEntryTo(map, entry);
    }

    public static HeaderMap ofEntries(Map.Entry<String,HeaderValue>... entries) {
        CaseInsensitiveHeaderMap map = new CaseInsensitiveHeaderMap();
        // Entries differing only in case collapse, with the later value kept.
        Arrays.stream(entries).forEach(entry -> putEntry(map, entry));
        return map;
    }

    // Keys are compared ignoring case.
    private final Map<String, HeaderValue> entries = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public void put(String key, HeaderValue value) {
        // Putting "content-type" after "Content-Type" replaces the value but keeps the first key
        // spelling.
        entries.put(key, value);
    }

    @Override
    public final boolean containsKey(String key) {
        return HeaderMapDefaults.containsKey(this,key);
    }

    @Override
    public HeaderValue get(String s) {
        return entries.get(s);
    }
}
