/*
 * Robolectric tests that run ActionDispatcher and ActionDispatcher2 jobs against a real Database.
 * Rows are inserted with raw SQL in the table's column order. They are then read, rendered as JSON
 * or deleted through the jobs, and the results are checked field by field, including null columns
 * and row order. Each test opens the database before it runs and closes the helper afterwards.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Database database;
    private SQLiteDatabase db;

    @Before
    public void open() {
        database = new Database(RuntimeEnvironment.getApplication());
        // Keeps a writable handle so that tests can insert rows directly, without going through
        // the jobs.
        db = database.getWritableDatabase();
    }

    @After
    public void close() {
        database.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Object result) {
        return (List<T>) result;
    }

    @Test
    public void purchasesAreReadThenDeleted() {
        // flags is written as 0x1_0000_0005. Read back as an int it keeps only the low 32 bits,
        // which is 5, as the assertion below expects.
        db.execSQL("INSERT INTO Purchase VALUES (?, ?, ?, ?, ?, ?)", new Object[] {"t1", "sku1", 100L, "o1", null, 0x1_0000_0005L});
        db.execSQL("INSERT INTO Purchase VALUES (?, ?, ?, ?, ?, ?)", new Object[] {"t2", "sku2", 200L, "o2", "jwt2", 3});
        // Kinds 10 and 11 both list every purchase in the order t1 then t2, and a null jwt stays
        // null.
        for (int kind : new int[] {10, 11}) {
            List<PurchaseRecord> purchases = list(new ActionDispatcher(kind).invoke(database));
            assertEquals(2, purchases.size());
            PurchaseRecord first = purchases.get(0);
            assertEquals("t1", first.purchaseToken);
            assertEquals("sku1", first.sku);
            assertEquals(100L, first.purchaseTime);
            assertEquals("o1", first.orderId);
            assertNull(first.jwt);
            assertEquals(5, first.flags);
            assertEquals("jwt2", purchases.get(1).jwt);
        }
        // Kind 12 deletes every purchase and returns DONE, after which kind 10 finds none.
        assertSame(TaskResult.DONE, new ActionDispatcher(12).invoke(database));
        assertTrue(list(new ActionDispatcher(10).invoke(database)).isEmpty());
    }

    @Test
    public void shortcutsWithFlagBitTwoAreReadById() {
        String insert = "INSERT INTO Shortcut VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // The values run in column order from id to customIconId, and the three rows have flags 2,
        // 6 and 1.
        db.execSQL(insert, new Object[] {3, "p3", null, 10, "s3", "i3", "L3", "l3", "S", 2, 1, 4, null});
        db.execSQL(insert, new Object[] {1, "p1", "C1", 11, "s1", "i1", "L1", "l1", "S", 6, 2, 5, 7});
        db.execSQL(insert, new Object[] {2, "p2", "C2", 12, "s2", "i2", "L2", "l2", "S", 1, 3, 6, 8});
        // Only rows whose flags include the bit with value 2 come back, which keeps 2 and 6 but
        // not 1. They are sorted by id, so 1 comes before 3 even though row 3 was inserted first.
        List<ShortcutInfo> shortcuts = list(new ActionDispatcher(new EmptyArgs()).invoke(database));
        assertEquals(2, shortcuts.size());
        ShortcutInfo first = shortcuts.get(0);
        assertEquals(1, first.id);
        assertEquals("C1", first.className);
        assertEquals("l1", first.normalizedLabel.text);
        assertEquals(Long.valueOf(7), first.customIconId);
        ShortcutInfo second = shortcuts.get(1);
        assertEquals(3, second.id);
        // SQL NULL becomes a null className and a null boxed customIconId, not 0.
        assertNull(second.className);
        assertNull(second.customIconId);
        assertEquals(4, second.usage);
    }

    @Test
    public void widgetsAreReadDescribedAndDeleted() throws Exception {
        String insert = "INSERT INTO Widget VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // The thirteenth value is the alignment, which the loader sets after it builds each
        // entity.
        db.execSQL(insert, new Object[] {2, "p2", "C2", 0, 20, 202, "W2", "w2", "S", 50, 80, 128, 1});
        db.execSQL(insert, new Object[] {1, "p1", "C1", 0, 10, 101, "W1", "w1", "S", 100, 120, 5, 2});
        // Widgets come back sorted by id, so row 1 is first even though it was inserted second.
        List<WidgetEntity> widgets = list(new ActionDispatcher2(new WidgetDao()).invoke(database));
        assertEquals(2, widgets.size());
        WidgetEntity first = widgets.get(0);
        assertEquals(1, first.id);
        assertEquals(101, first.widgetId);
        assertEquals(2, first.alignment);
        assertEquals("w2", widgets.get(1).normalizedLabel.text);

        // Job 25 renders a widget as a JSON string. Flags 5 produces two restore-failure reasons,
        // joined with a comma and a space, along with automaticRestorationFailed set to true.
        JSONObject json = new JSONObject((String) new ActionDispatcher2(25).invoke(first));
        assertEquals("appNotInstalled, needsManualConfiguration", json.getString("restoreFailedReasons"));
        assertTrue(json.getBoolean("automaticRestorationFailed"));
        assertEquals(100, json.getInt("widthPercentage"));
        assertEquals("C1", json.getString("className"));
        // Flags 128 produces an empty reasons string and isPopupWidget set to true.
        JSONObject popup = new JSONObject((String) new ActionDispatcher2(25).invoke(widgets.get(1)));
        assertEquals("", popup.getString("restoreFailedReasons"));
        assertTrue(popup.getBoolean("isPopupWidget"));

        // Job 23 deletes every widget and returns SUCCESS, which is the same object as DONE; job
        // 22 then lists no widgets.
        assertSame(TaskResult.SUCCESS, new ActionDispatcher2(23).invoke(database));
        assertTrue(list(new ActionDispatcher2(22).invoke(database)).isEmpty());
    }

    @Test
    public void columnIndexFailsForAColumnTheRowsLack() {
        // The query selects only id, so the result has no other columns.
        RowCursor cursor = database.query("SELECT id FROM Widget");
        try {
            assertEquals(0, CursorUtil.columnIndex(cursor, "id"));
            // Asking for a column the cursor lacks throws IllegalArgumentException instead of
            // returning a missing index.
            assertThrows(IllegalArgumentException.class, () -> CursorUtil.columnIndex(cursor, "label"));
        } finally {
            // The cursor is closed in finally, so a failing assertion does not leave it open.
            cursor.close();
        }
    }
}
