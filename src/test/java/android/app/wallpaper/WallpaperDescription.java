// Host workaround, not the app's code: Robolectric 4.18.1's WallpaperManager shadow names this
// SDK 36 class, which android-all 15 lacks; without it WallpaperManager fails to load.
package android.app.wallpaper;

/**
 * Has no members; the class only has to be present for WallpaperManager to load.
 */
public final class WallpaperDescription {
}
