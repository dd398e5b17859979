package app.dialogs;

import android.os.Handler;
import android.os.Looper;

import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;
import bitpit.launcher.ui.HomeActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The coroutine scope of an activity: it runs on the main thread and ends with the activity.
 */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    /**
     * A new scope on the main thread, for an activity to cancel when it is destroyed.
     */
    public static CoroutineScope mainScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post)));
    }

    public static CoroutineScope scopeOf(HomeActivity activity) {
        return activity.scope;
    }

    public static CoroutineScope scopeOf(WallpaperCollectionActivity activity) {
        return activity.scope;
    }
}
