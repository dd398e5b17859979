package app.dialogs;

/**
 * A row's click handler that hands its action code to the setup controller.
 */
public final class ActionClickListener implements LambdaInvoker {
    public final SetupController host;
    public final int code;

    public ActionClickListener(SetupController host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        host.action = code;
        return UnitValue.INSTANCE;
    }
}
