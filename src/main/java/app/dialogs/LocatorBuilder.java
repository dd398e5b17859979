package app.dialogs;

import android.content.Context;

/**
 * What a locator is built from.
 */
public final class LocatorBuilder {
    public Context context;
}
