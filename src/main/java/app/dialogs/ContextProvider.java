package app.dialogs;

import android.content.Context;

/**
 * Hands on the context that it was built with.
 */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
