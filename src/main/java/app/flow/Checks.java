/*
 * Holds one static check on a Setting, which is true when its packageName field is not null.
 */
package app.flow;

public final class Checks {
    private Checks() {
    }

    /**
     * Whether the setting holds a text.
     */
    public static boolean isEnabled(Setting setting) {
        return setting.packageName != null;
    }
}
