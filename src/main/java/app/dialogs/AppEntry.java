package app.dialogs;

import android.content.Intent;

/**
 * An installed app that can be launched.
 */
public final class AppEntry {
    public final Intent launchIntent;

    public AppEntry(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }
}
