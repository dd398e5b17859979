/*
 * Lists launchable activities across every user profile on the device by asking LauncherApps once
 * for each profile that UserManager reports.
 */
package app.dialogs;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

public final class AppRepository implements AppSource {
    public final Context context;

    public AppRepository(Context context) {
        this.context = context;
    }

    @Override
    public List<LauncherActivityInfo> activityList() {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        List<LauncherActivityInfo> activities = new ArrayList<>();
        for (UserHandle user : context.getSystemService(UserManager.class).getUserProfiles()) {
            // A null package asks for all packages; each profile's activities are appended in the
            // order getUserProfiles returns the profiles.
            activities.addAll(launcherApps.getActivityList(null, user));
        }
        return activities;
    }
}
