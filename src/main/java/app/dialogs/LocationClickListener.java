package app.dialogs;

/**
 * A location row's primary action: hands its action code to the setup controller.
 */
public final class LocationClickListener implements Callable1 {
    public final SetupController controller;
    public final int code;

    public LocationClickListener(SetupController controller, int code, LocationHandler handler) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public final Object apply(Object row) {
        controller.action = code;
        return UnitValue.INSTANCE;
    }
}
