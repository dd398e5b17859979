package app.dialogs;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the home-screen media player can work: reading other apps' media sessions needs the
 * notification access that the user grants this app.
 */
public final class MediaSupport {
    private final Context context;

    public MediaSupport(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(context.getPackageName() + "/");
    }
}
