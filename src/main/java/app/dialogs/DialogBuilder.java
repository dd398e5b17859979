package app.dialogs;

import android.content.Context;

/**
 * The dialog builder under the name that ActionDispatcher's dialogs use.
 */
public final class DialogBuilder extends AlertBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
