/*
 * Empty class built by DefinitionLambda for kind 27.
 */
package app.dialogs;

public final class CrashReporter {
}
