/*
 * A final class with no fields or methods; its instances hold nothing.
 */
package app.dialogs;

public final class GestureHandler {
}
