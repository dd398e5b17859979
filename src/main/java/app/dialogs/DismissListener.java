package app.dialogs;

import android.content.DialogInterface;

/**
 * Closes the dialog that it is handed.
 */
public final class DismissListener implements Callable1 {
    public DismissListener(int caseIndex) {
    }

    @Override
    public final Object apply(Object dialog) {
        ((DialogInterface) dialog).dismiss();
        return UnitValue.INSTANCE;
    }
}
