/*
 * Stores and looks up HeaderValues keyed by header name.
 */
package app.flow;

/**
 * Header values by their names.
 */
public interface HeaderMap {
    void put(String key, HeaderValue value);

    boolean containsKey(String key);

    HeaderValue get(String key);
}
