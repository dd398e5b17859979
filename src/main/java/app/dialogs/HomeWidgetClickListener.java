package app.dialogs;

/**
 * A home-widget row's click handler; its screen is not part of this code, so it hands its request
 * to the environment.
 */
public final class HomeWidgetClickListener implements LambdaInvoker {
    public final PrefsEnvironment environment;
    public final boolean proEnabled;
    public final int code;

    public HomeWidgetClickListener(PrefsEnvironment environment, boolean proEnabled, int code) {
        this.environment = environment;
        this.proEnabled = proEnabled;
        this.code = code;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        PrefsEnvironment.lastRequest = this;
        return UnitValue.INSTANCE;
    }
}
