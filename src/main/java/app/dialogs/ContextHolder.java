package app.dialogs;

import android.content.Context;

/**
 * A context that a step runs with.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
