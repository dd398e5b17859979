/*
 * An interface with no methods; ShortcutRepository implements it.
 */
package app.dialogs;

public interface ShortcutSource {
}
