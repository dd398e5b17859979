package bitpit.launcher.theming.wallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.dialogs.ComputeTask;
import app.dialogs.ScopeProvider;
import app.dialogs.ViewHost;

import bitpit.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Lists the device's wallpapers as WallpaperManager gives them.
 */
public final class WallpaperCollectionActivity extends Activity {
    /** Runs on the main thread until the activity is destroyed. */
    public final CoroutineScope scope = ScopeProvider.mainScope();
    public final ArrayList<Drawable> wallpapers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_collection);
        new ComputeTask(5, this).call();
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /**
     * Reads the device's built-in wallpapers, the home screen's and the lock screen's; unlike the
     * current ones, they need no permission to read.
     */
    public void loadWallpapers() {
        WallpaperManager manager = WallpaperManager.getInstance(this);
        wallpapers.clear();
        for (int which : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            Drawable wallpaper = manager.getBuiltInDrawable(which);
            // Null when the device has none of that kind.
            if (wallpaper != null) {
                wallpapers.add(wallpaper);
            }
        }
    }

    public void showLoading() {
        LottieAnimationView loading = (LottieAnimationView) new ComputeTask(0, new ViewHost(getWindow().getDecorView())).call();
        loading.setVisibility(View.VISIBLE);
    }
}
