package app.dialogs;

/**
 * The account's user data that a sync event carries; no caller here uses a member of it.
 */
public final class UserData {
}
