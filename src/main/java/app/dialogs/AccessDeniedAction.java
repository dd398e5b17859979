package app.dialogs;

import android.content.Context;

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
        ActivityHelper.openAppDetails(context);
    }
}
