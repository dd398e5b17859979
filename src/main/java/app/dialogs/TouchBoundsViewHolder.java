package app.dialogs;

import android.view.View;

/**
 * Holds the views that show the touch bounds and the hint about them.
 */
public final class TouchBoundsViewHolder extends TileViewHolder {
    public final View boundsView;
    public final View boundsHint;

    public TouchBoundsViewHolder(View boundsView, View boundsHint) {
        this.boundsView = boundsView;
        this.boundsHint = boundsHint;
    }
}
