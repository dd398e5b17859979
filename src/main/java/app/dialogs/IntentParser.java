/*
 * A final class that declares no fields or methods, so it keeps no state.
 */
package app.dialogs;

public final class IntentParser {
}
