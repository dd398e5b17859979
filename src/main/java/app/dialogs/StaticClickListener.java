package app.dialogs;

/**
 * A click handler that holds only its code; its screen is not part of this code, so it hands its
 * request to the environment.
 */
public final class StaticClickListener implements LambdaInvoker {
    public final int code;

    public StaticClickListener(int code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        PrefsEnvironment.lastRequest = this;
        return UnitValue.INSTANCE;
    }
}
