/*
 * A RestrictedSettingsSource implementation that declares no members of its own.
 */
package app.dialogs;

public final class RestrictedSettingsChecker implements RestrictedSettingsSource {
}
