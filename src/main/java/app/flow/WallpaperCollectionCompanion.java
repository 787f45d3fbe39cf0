package app.flow;

/**
 * The companion of WallpaperCollectionActivity, read before the help page opens.
 */
public final class WallpaperCollectionCompanion {
}
