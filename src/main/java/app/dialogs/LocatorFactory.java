package app.dialogs;

import android.content.Context;

/**
 * Makes a service instance for the locator's context each time it is asked.
 */
public final class LocatorFactory {
    public final Context context;

    public LocatorFactory(Context context) {
        this.context = context;
    }

    public ServiceInstance create() {
        return new ServiceInstance(context);
    }
}
