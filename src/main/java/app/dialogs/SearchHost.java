package app.dialogs;

import android.content.pm.PackageManager;

import bitpit.launcher.ui.HomeActivity;

/**
 * What one search runs with: the typed text, the search's controller, the activity it runs in and
 * the package manager that the installed apps are looked up in.
 */
public final class SearchHost {
    public final String queryText;
    public final SearchController controller;
    public final HomeActivity activity;
    public final PackageManager packageManager;

    public SearchHost(String queryText, SearchController controller, HomeActivity activity, PackageManager packageManager) {
        this.queryText = queryText;
        this.controller = controller;
        this.activity = activity;
        this.packageManager = packageManager;
    }
}
