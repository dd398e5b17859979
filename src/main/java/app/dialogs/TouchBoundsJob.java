package app.dialogs;

/**
 * The suspending block that a click on the touch-bounds button launches: it turns the touch
 * bounds on or off.
 */
public final class TouchBoundsJob extends SuspendLambdaImpl {
    public final ActionScope actionScope;
    public final TouchBoundsTile tile;

    public TouchBoundsJob(ActionScope actionScope, TouchBoundsTile tile, Continuation2 completion) {
        super(2, completion);
        this.actionScope = actionScope;
        this.tile = tile;
    }

    @Override
    public Object invoke(Object result) {
        TouchBoundsSettings.setEnabled(!TouchBoundsSettings.isEnabled());
        return UnitValue.INSTANCE;
    }
}
