package app.flow;

/**
 * The app's icons; ActionDispatcher2 27 reads Companion before it loads the app's icon.
 */
public final class AppIcons {
    public static final AppIcons Companion = new AppIcons();

    private AppIcons() {
    }
}
