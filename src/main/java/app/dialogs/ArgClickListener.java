package app.dialogs;

/**
 * A click handler with a code and an argument, such as the promo row's; its screen is not part of
 * this code, so it hands its request to the environment.
 */
public final class ArgClickListener implements LambdaInvoker {
    public final int code;
    public final Object arg;

    public ArgClickListener(int code, Object arg) {
        this.code = code;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        PrefsEnvironment.lastRequest = this;
        return UnitValue.INSTANCE;
    }
}
