/*
 * Supplies a default containsKey that is built on get.
 */
package app.flow;

public final class HeaderMapDefaults {
    private HeaderMapDefaults() {
    }

    /**
     * Whether the map finds a value for the key.
     */
    public static boolean containsKey(HeaderMap map, String key) {
        // A key mapped to null reads as absent here.
        return map.get(key) != null;
    }
}
