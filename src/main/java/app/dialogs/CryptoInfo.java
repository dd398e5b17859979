package app.dialogs;

/**
 * How a committed sample is encrypted.
 */
public final class CryptoInfo {
}
