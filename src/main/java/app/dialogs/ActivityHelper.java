package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Starts the activity of this app whose class is named className.
     */
    public static void startActivityFor(Context context, String className) {
        Intent intent = new Intent().setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
