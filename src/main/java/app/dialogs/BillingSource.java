/*
 * Marker interface with no methods, implemented by BillingRepository.
 */
package app.dialogs;

public interface BillingSource {
}
