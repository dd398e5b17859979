/*
 * Marker interface with no methods, added as a secondary type by BindingAction index 1.
 */
package app.dialogs;

public interface AccessibilitySource {
}
