/*
 * An interface with no methods; RestrictedSettingsChecker implements it.
 */
package app.dialogs;

public interface RestrictedSettingsSource {
}
