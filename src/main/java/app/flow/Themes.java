package app.flow;

/**
 * The app's current theme, set by the app and read by the dispatchers.
 */
public final class Themes {
    public static Object current;

    private Themes() {
    }
}
