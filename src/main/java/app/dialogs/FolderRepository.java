/*
 * Implements FolderSource, which requires no methods, and adds no members of its own.
 */
package app.dialogs;

public final class FolderRepository implements FolderSource {
}
