package app.dialogs;

/**
 * Where a tile's click runs its action; no caller here uses a member of it.
 */
public final class ActionScope {
}
