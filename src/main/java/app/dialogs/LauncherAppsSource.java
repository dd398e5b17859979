package app.dialogs;

import android.content.pm.LauncherActivityInfo;

import java.util.List;

/**
 * The launchable activities of every user profile.
 */
public interface LauncherAppsSource {
    List<LauncherActivityInfo> activityList();
}
