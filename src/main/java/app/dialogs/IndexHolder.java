package app.dialogs;

/**
 * Shared body for several handlers; index selects which one runs.
 */
public final class IndexHolder implements LambdaInvoker {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    /**
     * Rows 9 and 10 of the wellbeing dialog hand their index to the controller of the dialog they
     * were clicked in.
     */
    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        ((HandlerScope) receiver).builder.controller.action = index;
        return UnitValue.INSTANCE;
    }
}
