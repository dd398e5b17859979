/*
 * A ShortcutSource implementation that declares no members of its own.
 */
package app.dialogs;

public final class ShortcutRepository implements ShortcutSource {
}
