/*
 * Static helpers forward to the Window.Callback overloads that take an action-mode type or a
 * SearchEvent, returning the callback's result unchanged.
 */
package app.dialogs;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbacks {

    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int mode) {
        return callback.onWindowStartingActionMode(actionModeCallback, mode);
    }

    public static boolean requestSearch(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }
}
