package app.dialogs;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * An app whose icon is loaded from the package manager.
 */
public final class AppIconLoader {
    public final PackageManager packageManager;
    public final ApplicationInfo appInfo;

    public AppIconLoader(PackageManager packageManager, ApplicationInfo appInfo) {
        this.packageManager = packageManager;
        this.appInfo = appInfo;
    }
}
