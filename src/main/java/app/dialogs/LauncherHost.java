package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * What CheckAppsChangedTask reads: the stored App rows, the installed activities, the user
 * profiles, and the filter that decides whether rows of flag 2 without an installed activity are
 * handled now.
 */
public final class LauncherHost {
    public final Context context;
    public final Function0<Boolean> filter;
    public final SharedPreferences preferences;
    public final Database database;
    public final AppSource launcher;
    public final UserCache userCache;

    public LauncherHost(Context context, Function0<Boolean> filter, SharedPreferences preferences, Database database, AppSource launcher, UserCache userCache) {
        this.context = context;
        this.filter = filter;
        this.preferences = preferences;
        this.database = database;
        this.launcher = launcher;
        this.userCache = userCache;
    }

    /**
     * Whether an installed activity's row is stale: its install time, version or update time
     * differ, or the package changed after the database was last brought up to date. A profile
     * that is locked can't be read, so its rows wait.
     */
    public static boolean shouldUpsert(LauncherActivityInfo info, AppRow row, PackageInfo packageInfo, UserHandle user, Set<UserHandle> unlocked, long lastUpdatedTime, boolean force) {
        if (!unlocked.contains(user)) {
            return false;
        }
        return force || row.installDate != info.getFirstInstallTime() || row.versionCode != packageInfo.getLongVersionCode()
                || row.lastUpdatedDate != packageInfo.lastUpdateTime || packageInfo.lastUpdateTime > lastUpdatedTime;
    }
}
