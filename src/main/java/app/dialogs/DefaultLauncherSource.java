/*
 * Marker interface with no methods, added as a secondary type by BindingAction's default branch.
 */
package app.dialogs;

public interface DefaultLauncherSource {
}
