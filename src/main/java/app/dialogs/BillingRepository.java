/*
 * Empty BillingSource implementation, built by DefinitionLambda for kind 12.
 */
package app.dialogs;

public final class BillingRepository implements BillingSource {
}
