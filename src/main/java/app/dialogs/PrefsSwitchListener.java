package app.dialogs;

/**
 * A preference switch's handler: stores the switch's new state under the key that its dialog reads.
 */
public final class PrefsSwitchListener implements LambdaInvoker {
    public final PrefsEnvironment environment;
    public final int code;

    public PrefsSwitchListener(PrefsEnvironment environment, int code) {
        this.environment = environment;
        this.code = code;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        String key = switch (code) {
            case 0 -> "bitpit.launcher.key.SHOW_BATTERY";
            case 3 -> "bitpit.launcher.key.SHOW_CLOCK";
            default -> "bitpit.launcher.key.WEATHER_ENABLED";
        };
        environment.preferences.edit().putBoolean(key, ((ToggleScope) receiver).checked).apply();
        return UnitValue.INSTANCE;
    }
}
