/*
 * A PermissionSource implementation that declares no members of its own.
 */
package app.dialogs;

public final class PermissionRepository implements PermissionSource {
}
