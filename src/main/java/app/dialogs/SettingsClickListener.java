package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * A button's click handler that opens a system settings screen: screen 0 is battery optimisation,
 * any other this app's details, where autostart and background limits are set.
 */
public final class SettingsClickListener implements LambdaInvoker {
    public final Context context;
    public final int screen;

    public SettingsClickListener(Database database, Context context, int screen) {
        this.context = context;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        if (screen == 0) {
            context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            ActivityHelper.openAppDetails(context);
        }
        return UnitValue.INSTANCE;
    }
}
