/*
 * Empty class built by DefinitionLambda for kind 19.
 */
package app.dialogs;

public final class AnalyticsTracker {
}
