package app.dialogs;

/**
 * An event of the sync between this device and the account, such as ProDesync.
 */
public abstract class SyncEvent {
}
