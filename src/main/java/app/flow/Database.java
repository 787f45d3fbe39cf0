/*
 * Opens the app's SQLite file through SQLiteOpenHelper, which calls onCreate once, when the file
 * is first made, to build the three tables. Callers run raw SQL through query, step the RowCursor
 * they get back, and close it.
 */
package app.flow;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database, with its schema: the purchases, widgets and shortcuts.
 */
public class Database extends SQLiteOpenHelper {
    /**
     * The file name that SQLiteOpenHelper opens in the app's database directory.
     */
    public static final String NAME = "app.db";

    public Database(Context context) {
        // A null factory means the default cursor factory is used, and 1 is the schema version
        // passed to the helper.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Purchase is keyed by its token, so inserting a second row with the same token breaks the
        // primary key; only jwt may be null.
        db.execSQL("CREATE TABLE Purchase (purchase_token TEXT NOT NULL PRIMARY KEY, sku TEXT NOT NULL,"
                + " purchase_time INTEGER NOT NULL, order_id TEXT NOT NULL, jwt TEXT, flags INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE Widget (id INTEGER NOT NULL PRIMARY KEY, package_name TEXT NOT NULL,"
                + " class_name TEXT NOT NULL, user INTEGER NOT NULL, time_stamp INTEGER NOT NULL,"
                + " widget_id INTEGER NOT NULL, label TEXT NOT NULL, normalized_label TEXT NOT NULL,"
                + " section_label TEXT NOT NULL, width INTEGER NOT NULL, height INTEGER NOT NULL,"
                + " flags INTEGER NOT NULL, alignment INTEGER NOT NULL)");
        // Unlike the Widget table, class_name and custom_icon_id may be null here.
        db.execSQL("CREATE TABLE Shortcut (id INTEGER NOT NULL PRIMARY KEY, package_name TEXT NOT NULL,"
                + " class_name TEXT, user INTEGER NOT NULL, shortcut_id TEXT NOT NULL,"
                + " launch_intents TEXT NOT NULL, label TEXT NOT NULL, normalized_label TEXT NOT NULL,"
                + " section_label TEXT NOT NULL, flags INTEGER NOT NULL, type INTEGER NOT NULL,"
                + " usage INTEGER NOT NULL, custom_icon_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs the SQL as given. A statement that changes rows takes effect once the cursor is
     * stepped.
     */
    public RowCursor query(String sql) {
        // getWritableDatabase opens or creates the file on demand and may run onCreate on first
        // use; rawQuery gets no bind arguments, so any values must already be written into the SQL
        // text.
        return new RowCursor(getWritableDatabase().rawQuery(sql, null));
    }
}
