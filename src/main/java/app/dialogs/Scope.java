package app.dialogs;

/**
 * Where a function is evaluated; no caller here uses a member of it.
 */
public final class Scope {
}
