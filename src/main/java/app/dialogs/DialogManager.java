package app.dialogs;

/**
 * Keeps track of the open dialogs; no caller here uses a member of it.
 */
public final class DialogManager {
}
