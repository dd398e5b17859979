package app.dialogs;

/**
 * A function of three arguments, such as a click handler handed its scope, view and completion.
 */
public interface LambdaInvoker {
    Object invoke(Object first, Object second, Object third);
}
