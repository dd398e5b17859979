package app.dialogs;

/**
 * What a tile lives in; no caller here uses a member of it.
 */
public final class Environment {
}
