package app.dialogs;

import android.content.ComponentName;

/**
 * An app's activity together with the serial number of the user profile it belongs to.
 */
public record ComponentKey(ComponentName componentName, long user) {
}
