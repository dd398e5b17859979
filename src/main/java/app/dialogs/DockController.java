/*
 * A final class with no fields or methods, so its instances carry no state.
 */
package app.dialogs;

public final class DockController {
}
