/*
 * An interface with no methods; PermissionRepository implements it.
 */
package app.dialogs;

public interface PermissionSource {
}
