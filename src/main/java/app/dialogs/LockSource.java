/*
 * An interface that declares no methods; LockRepository implements it.
 */
package app.dialogs;

public interface LockSource {
}
