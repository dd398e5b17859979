/*
 * Declares an empty final class with no members of its own.
 */
package app.dialogs;

public final class UsageTracker {
}
