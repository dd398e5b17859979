package app.dialogs;

/**
 * A step that computes a value; run computes it and drops it.
 */
public interface Task {
    Object call();

    default void run() {
        call();
    }
}
