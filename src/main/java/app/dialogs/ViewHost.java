package app.dialogs;

import android.view.View;

/**
 * A screen's root view, in which its steps look up their views.
 */
public final class ViewHost {
    public final View rootView;

    public ViewHost(View rootView) {
        this.rootView = rootView;
    }
}
