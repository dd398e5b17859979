package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import java.io.InputStream;

/**
 * Drives the onboarding and backup dialogs and keeps what they hand back: the sign of the last
 * button pressed, the code of the last action row clicked, and a backup stream read from a cursor.
 */
public final class SetupController {
    public Sign selectedSign;
    public InputStream stream;
    public int action = -1;

    public AlertDialog show(Context context, int step) {
        AlertBuilder builder = new AlertBuilder(context);
        builder.controller = this;
        new SetupStep(this, step).apply(builder);
        return builder.show();
    }
}
