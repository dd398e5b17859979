/*
 * Reads activity.wallpapers, which loadWallpapers fills, and swaps the loading animation for one
 * ImageView per wallpaper in the collection layout. It changes views, so it must run on the main
 * thread.
 */
package app.dialogs;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bitpit.launcher.R;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows the loaded wallpapers in the collection in place of the loading view.
 */
public final class WallpaperLoadAction extends SuspendLambdaImpl {
    public final WallpaperCollectionActivity activity;

    public WallpaperLoadAction(WallpaperCollectionActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        LottieAnimationView loading = activity.findViewById(R.id.loading_animation_view);
        // Stops the animation as well as hiding it, so it does not keep running out of sight.
        loading.cancelAnimation();
        loading.setVisibility(View.GONE);
        ViewGroup collection = activity.findViewById(R.id.wallpaper_collection);
        // Adds views in list order, and an empty list leaves the collection empty. Running this
        // again adds a second set, since existing children are not removed.
        for (Drawable wallpaper : activity.wallpapers) {
            ImageView image = new ImageView(activity);
            image.setImageDrawable(wallpaper);
            collection.addView(image);
        }
        return UnitValue.INSTANCE;
    }
}
