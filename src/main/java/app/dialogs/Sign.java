package app.dialogs;

/**
 * The answer a setup dialog's button gives.
 */
public enum Sign {
    POSITIVE,
    NEGATIVE
}
