package app.dialogs;

/**
 * The remote configuration a dialog reads; no caller here uses a member of it.
 */
public final class RemoteConfigManager {
}
