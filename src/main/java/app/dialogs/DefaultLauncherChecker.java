/*
 * Empty DefaultLauncherSource implementation, built by DefinitionLambda for kind 3.
 */
package app.dialogs;

public final class DefaultLauncherChecker implements DefaultLauncherSource {
}
