package app.dialogs;

import android.content.Intent;
import android.provider.Settings;

/**
 * The media-player switch's handler: stores the new state, and when the player is switched on
 * without being available, opens the system's notification-access screen that it needs.
 */
public final class MediaPlayerSwitchListener implements LambdaInvoker {
    public final boolean available;
    public final PrefsEnvironment environment;
    public final AlertBuilder builder;

    public MediaPlayerSwitchListener(boolean available, PrefsEnvironment environment, AlertBuilder builder) {
        this.available = available;
        this.environment = environment;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        boolean checked = ((ToggleScope) receiver).checked;
        environment.preferences.edit().putBoolean("bitpit.launcher.key.SHOW_MEDIA_PLAYER", checked).apply();
        if (checked && !available) {
            builder.context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return UnitValue.INSTANCE;
    }
}
