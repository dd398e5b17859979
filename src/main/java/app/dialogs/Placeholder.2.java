package app.dialogs;

/**
 * Has no members; it holds no state and declares no behavior.
 */
public final class Placeholder {
}
