/*
 * Empty AccessibilitySource implementation, built by DefinitionLambda for kind 2.
 */
package app.dialogs;

public final class AccessibilityHelper implements AccessibilitySource {
}
