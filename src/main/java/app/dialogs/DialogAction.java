package app.dialogs;

/**
 * A dialog button's action. Action 6, the only one the dialogs use, leads to the restricted
 * settings that the article covers: this app's info screen, where Android lets the user allow them.
 */
public final class DialogAction implements LambdaInvoker {
    public final int action;

    // arity and completion belong to the lambda's suspending form; a click needs neither.
    public DialogAction(int arity, int action, Continuation2 completion) {
        this.action = action;
    }

    @Override
    public Object invoke(Object receiver, Object clickedView, Object continuation) {
        ActivityHelper.openAppDetails(((HandlerScope) receiver).builder.context);
        return UnitValue.INSTANCE;
    }
}
