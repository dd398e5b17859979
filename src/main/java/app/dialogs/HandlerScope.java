package app.dialogs;

import android.content.DialogInterface;

/**
 * What a dialog's click handler runs in: the builder that made the dialog, and the dialog.
 */
public final class HandlerScope {
    public final AlertBuilder builder;
    public final DialogInterface dialog;

    public HandlerScope(AlertBuilder builder, DialogInterface dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }
}
