/*
 * A final class with no fields or methods, holding no state.
 */
package app.dialogs;

public final class MediaSessionTracker {
}
