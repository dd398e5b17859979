package app.dialogs;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * The activity that setup dialogs run in, which asks the system on their behalf.
 */
public final class SetupHost {
    public static final int REQUEST_HOME_ROLE = 1;
    public final Activity activity;

    public SetupHost(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks the system to make this app the home app: the home role request where roles exist,
     * else the system's home app settings.
     */
    public void requestDefaultLauncher() {
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_HOME)
                : new Intent(Settings.ACTION_HOME_SETTINGS);
        activity.startActivityForResult(intent, REQUEST_HOME_ROLE);
    }
}
