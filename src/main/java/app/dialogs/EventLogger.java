package app.dialogs;

/**
 * Logs the events of a dialog; no caller here uses a member of it.
 */
public final class EventLogger {
}
