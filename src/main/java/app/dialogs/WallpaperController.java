/*
 * An empty final class; it holds no state and defines no methods.
 */
package app.dialogs;

public final class WallpaperController {
}
