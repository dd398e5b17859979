package app.dialogs;

import android.content.DialogInterface;

/**
 * What a dialog's switch handler runs in: the builder, the dialog and the switch's new state.
 */
public final class ToggleScope {
    public final AlertBuilder builder;
    public final DialogInterface dialog;
    public final boolean checked;

    public ToggleScope(AlertBuilder builder, DialogInterface dialog, boolean checked) {
        this.builder = builder;
        this.dialog = dialog;
        this.checked = checked;
    }
}
