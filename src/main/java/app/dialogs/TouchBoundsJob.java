package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The suspending block that a click on the touch-bounds button launches: it turns the touch
 * bounds on or off.
 */
public final class TouchBoundsJob extends SuspendLambdaImpl implements Function2<Object, Object, Object> {
    public final ActionScope actionScope;
    public final TouchBoundsTile tile;

    public TouchBoundsJob(ActionScope actionScope, TouchBoundsTile tile, Continuation2 completion) {
        super(2, completion);
        this.actionScope = actionScope;
        this.tile = tile;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return invoke(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object result) {
        TouchBoundsSettings.setEnabled(!TouchBoundsSettings.isEnabled());
        return Unit.INSTANCE;
    }
}
