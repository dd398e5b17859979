package app.dialogs;

/**
 * Has no members, and being final it cannot be subclassed.
 * Has no members; it holds no state and declares no behavior.
 */
public final class Placeholder {
}
