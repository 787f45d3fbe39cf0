package bitpit.launcher.theming.wallpapers;

import app.flow.WallpaperCollectionCompanion;

public final class WallpaperCollectionActivity {
    public static final WallpaperCollectionCompanion Companion = new WallpaperCollectionCompanion();

    private WallpaperCollectionActivity() {
    }
}
