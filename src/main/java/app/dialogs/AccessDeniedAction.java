package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * What the access-denied screen does: it opens this app's details in the system settings, where
 * the denied access can be granted.
 */
public final class AccessDeniedAction {
    public final Context context;

    public AccessDeniedAction(Context context) {
        this.context = context;
    }

    public void invoke() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
