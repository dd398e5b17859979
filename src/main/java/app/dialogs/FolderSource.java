/*
 * An interface that declares no methods; FolderRepository implements it.
 */
package app.dialogs;

public interface FolderSource {
}
