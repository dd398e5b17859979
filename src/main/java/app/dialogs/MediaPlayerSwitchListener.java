package app.dialogs;

/**
 * The media-player switch's handler: stores the new state, and when the player is switched on
 * without being available, hands the request for notification access to the environment.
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
            PrefsEnvironment.lastRequest = this;
        }
        return UnitValue.INSTANCE;
    }
}
