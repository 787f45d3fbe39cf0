/*
 * Row of the Widget table. The constructor parameters follow the column order up to flags.
 * Alignment, the thirteenth column, is the only mutable field and is not a constructor parameter,
 * so the loader assigns it after building each entity. For example, a row ending in flags 5 and
 * alignment 2 yields flags 5 and alignment 2.
 */
package app.flow;

/**
 * One row of the Widget table.
 */
public final class WidgetEntity {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final long timestamp;
    public final int widgetId;
    public final String label;
    public final NormalizedLabel normalizedLabel;
    public final String sectionLabel;
    public final int widthPercentage;
    public final int heightDp;
    public final int flags;
    public int alignment;

    public WidgetEntity(int id, String packageName, String className, long user, long timestamp, int widgetId,
            String label, NormalizedLabel normalizedLabel, String sectionLabel, int widthPercentage, int heightDp,
            int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.timestamp = timestamp;
        this.widgetId = widgetId;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.widthPercentage = widthPercentage;
        this.heightDp = heightDp;
        this.flags = flags;
    }
}
