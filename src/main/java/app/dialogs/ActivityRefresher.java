/*
 * Holds the activity to refresh, set once in the constructor and never changed.
 */
package app.dialogs;

import android.app.Activity;

/**
 * An activity to refresh.
 */
public final class ActivityRefresher {
    public final Activity activity;

    public ActivityRefresher(Activity activity) {
        this.activity = activity;
    }
}
