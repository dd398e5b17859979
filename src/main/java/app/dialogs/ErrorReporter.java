/*
 * Writes unexpected throwables to Android's error log under the ErrorReporter tag, stack trace
 * included.
 */
package app.dialogs;

import android.util.Log;

public final class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, "Unexpected error", error);
    }
}
