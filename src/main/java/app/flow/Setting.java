/*
 * Immutable holder of one package name string, fixed at construction.
 */
package app.flow;

/**
 * A setting that holds a text in packageName.
 */
public final class Setting {
    public final String packageName;

    public Setting(String packageName) {
        this.packageName = packageName;
    }
}
