/*
 * Finds a launchable app by its visible label: it queries the package manager for launcher
 * activities, compares labels ignoring case, and builds a launch intent aimed at the first match.
 */
package app.dialogs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public final class AppEntryFinder {
    private AppEntryFinder() {
    }

    /**
     * The installed launcher app whose label is name, ignoring case, or null when none has it.
     */
    public static AppEntry find(String name, PackageManager packageManager) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Matches are checked in the order returned, so with duplicate labels the first one wins.
        // A null name never matches, so the method returns null.
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            if (info.loadLabel(packageManager).toString().equalsIgnoreCase(name)) {
                // Copies the launcher action and category, then targets the matched activity.
                // NEW_TASK lets a non-activity context start it.
                Intent launch = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
                return new AppEntry(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        return null;
    }
}
