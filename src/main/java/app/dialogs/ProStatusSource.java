/*
 * An interface with no methods that ProRepositoryImpl implements alongside ProStatusRepository.
 */
package app.dialogs;

public interface ProStatusSource {
}
