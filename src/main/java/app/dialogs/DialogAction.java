package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * A dialog button's action. Action 6, the only one the dialogs use, leads to the restricted
 * settings that the article covers: this app's info screen, where Android lets the user allow them.
 */
public final class DialogAction implements LambdaInvoker {
    public final int action;

    // arity and completion belong to the lambda's suspending form; a click needs neither.
    public DialogAction(int arity, int action, Continuation2 completion) {
        this.action = action;
    }

    @Override
    public Object invoke(Object receiver, Object clickedView, Object continuation) {
        Context context = ((HandlerScope) receiver).builder.context;
        Uri app = Uri.fromParts("package", context.getPackageName(), null);
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return UnitValue.INSTANCE;
    }
}
