package app.dialogs;

/**
 * A preference row's click handler; its screen is not part of this code, so it hands its request
 * to the environment.
 */
public final class PrefsClickListener implements LambdaInvoker {
    public final PrefsEnvironment environment;
    public final int code;

    public PrefsClickListener(PrefsEnvironment environment, int code) {
        this.environment = environment;
        this.code = code;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        PrefsEnvironment.lastRequest = this;
        return UnitValue.INSTANCE;
    }
}
