/*
 * Implements LockSource, which requires no methods, and declares nothing further.
 */
package app.dialogs;

public final class LockRepository implements LockSource {
}
