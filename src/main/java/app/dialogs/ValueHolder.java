package app.dialogs;

/**
 * A value that the holder's users share and may replace.
 */
public final class ValueHolder {
    public Object value;
}
