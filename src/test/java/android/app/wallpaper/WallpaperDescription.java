package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 type in its methods,
 * so WallpaperManager can't load on SDK 35 without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
