/*
 * Empty class with no fields, constructors or methods of its own.
 */
package app.dialogs;

public final class CalendarProvider {
}
