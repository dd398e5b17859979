package app.dialogs;

import android.content.Context;

/**
 * A service that the locator made, bound to the locator's context.
 */
public final class ServiceInstance {
    public final Context context;

    public ServiceInstance(Context context) {
        this.context = context;
    }
}
