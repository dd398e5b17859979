/*
 * Empty class built by DefinitionLambda for kind 26.
 */
package app.dialogs;

public final class DatabaseProvider {
}
