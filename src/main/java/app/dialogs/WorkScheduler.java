/*
 * An empty final class that defines no members.
 */
package app.dialogs;

public final class WorkScheduler {
}
