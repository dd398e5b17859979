/*
 * Marker interface with no methods, implemented by ContactRepository.
 */
package app.dialogs;

public interface ContactSource {
}
