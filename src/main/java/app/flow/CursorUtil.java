/*
 * Looks up a column's position by name in a RowCursor's Android Cursor, for use with RowCursor's
 * index-based getters.
 */
package app.flow;

public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * The index of the named column; fails with IllegalArgumentException when the rows lack it.
     */
    public static int columnIndex(RowCursor cursor, String name) {
        return cursor.cursor.getColumnIndexOrThrow(name);
    }
}
