/*
 * An empty final class that declares no fields or methods.
 */
package app.dialogs;

public final class PreferenceStore {
}
