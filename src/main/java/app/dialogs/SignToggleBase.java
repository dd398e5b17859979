/*
 * Declares an empty abstract class that has no declared members of its own.
 */
package app.dialogs;

public abstract class SignToggleBase {
}
