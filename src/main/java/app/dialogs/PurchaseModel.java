package app.dialogs;

/**
 * The purchase state a dialog reads; no caller here uses a member of it.
 */
public final class PurchaseModel {
}
