package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
        Intent intent = screen == 0
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return UnitValue.INSTANCE;
    }
}
