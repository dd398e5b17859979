package app.dialogs;

/**
 * A function of one argument, such as a dialog filler handed the builder it fills.
 */
public interface Callable1 {
    Object apply(Object object);
}
