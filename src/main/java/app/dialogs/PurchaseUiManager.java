package app.dialogs;

/**
 * Shows the purchase screens a dialog opens; no caller here uses a member of it.
 */
public final class PurchaseUiManager {
}
