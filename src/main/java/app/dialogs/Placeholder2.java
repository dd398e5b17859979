/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package app.dialogs;

public final class Placeholder2 {}
