package app.dialogs;

/**
 * Handles the choice of the weather location; the fixed-location row only carries it.
 */
public final class LocationHandler {
}
