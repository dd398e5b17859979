/*
 * A final class that declares no members and does nothing.
 */
package app.dialogs;

public final class ThemeManager {
}
