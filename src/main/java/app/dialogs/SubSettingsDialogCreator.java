package app.dialogs;

/**
 * Creates the sub-settings dialogs a dialog opens; no caller here uses a member of it.
 */
public final class SubSettingsDialogCreator {
}
