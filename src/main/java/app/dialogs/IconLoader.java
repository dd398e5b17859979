/*
 * Declares no fields or methods, so its instances hold no state.
 */
package app.dialogs;

public final class IconLoader {
}
