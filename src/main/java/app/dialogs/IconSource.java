package app.dialogs;

/**
 * A row's icon: invoked with the builder and the row's view, it returns the Drawable to show.
 */
public interface IconSource extends LambdaInvoker {
}
