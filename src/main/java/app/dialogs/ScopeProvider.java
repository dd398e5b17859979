package app.dialogs;

import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;
import bitpit.launcher.ui.HomeActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of an activity: it runs on the main thread and ends with the activity.
 */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope scopeOf(HomeActivity activity) {
        return activity.scope;
    }

    public static CoroutineScope scopeOf(WallpaperCollectionActivity activity) {
        return activity.scope;
    }
}
