/*
 * One shared instance that writes info-level messages to Android's log under a fixed tag.
 */
package app.dialogs;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {
    public static final AppLog logger = new AppLog();

    private AppLog() {
    }

    public void log(String message) {
        Log.i("Launcher", message);
    }
}
