/*
 * A thin wrapper over an Android Cursor: step with next, read columns by index, then close.
 */
package app.flow;

import android.database.Cursor;

/**
 * The rows that a Database query gives.
 */
public final class RowCursor {
    final Cursor cursor;

    RowCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean next() {
        // The cursor starts before the first row, so next must be called before any read; false
        // means there are no more rows.
        return cursor.moveToNext();
    }

    public String getString(int column) {
        return cursor.getString(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    public void close() {
        // Releases the cursor, and reads after this fail.
        cursor.close();
    }
}
