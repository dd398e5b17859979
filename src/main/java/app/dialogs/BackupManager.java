/*
 * Empty class built by DefinitionLambda for kind 16.
 */
package app.dialogs;

public final class BackupManager {
}
