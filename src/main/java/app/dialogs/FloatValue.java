/*
 * Immutable pair of a float and its String.valueOf text, computed once at construction.
 */
package app.dialogs;

public final class FloatValue {
    public final float floatValue;
    public final String stringValue;

    public FloatValue(float value) {
        this.floatValue = value;
        this.stringValue = String.valueOf(value);
    }
}
