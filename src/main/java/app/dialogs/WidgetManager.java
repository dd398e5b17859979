/*
 * Declares nothing: no state, no methods, no behavior.
 */
package app.dialogs;

public final class WidgetManager {
}
