/*
 * Fetches the system NotificationManager for a context by its class through getSystemService.
 */
package app.dialogs;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static NotificationManager get(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
