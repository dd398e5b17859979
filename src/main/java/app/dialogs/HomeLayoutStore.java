/*
 * A final class with no members; instances store nothing.
 */
package app.dialogs;

public final class HomeLayoutStore {
}
