package app.dialogs;

/**
 * The source of the profile whose app categories are being named; the category lambda only needs
 * one to be present.
 */
public final class ProfileSource {
}
