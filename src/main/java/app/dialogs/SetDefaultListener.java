package app.dialogs;

/**
 * The "Set as default" button's click handler: asks the system, through the host, to make this
 * app the home app.
 */
public final class SetDefaultListener implements LambdaInvoker {
    public final SetupHost host;

    public SetDefaultListener(SetupController controller, SetupHost host, Continuation2 completion, int caseIndex) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        host.requestDefaultLauncher();
        return UnitValue.INSTANCE;
    }
}
