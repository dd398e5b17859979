/*
 * Immutable value holding two float scales, with value-based equality, hashing and a readable
 * string form.
 */
package app.dialogs;

public
final class CustomFontScale {

    public final float scale;
    public final float alphabetScale;

    public CustomFontScale(float scale, float alphabetScale) {
        this.scale = scale;
        this.alphabetScale = alphabetScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CustomFontScale)) {
            return false;
        } else {
            CustomFontScale other = (CustomFontScale) o;
            // Float.compare rather than == lets NaN equal itself and keeps 0.0f and -0.0f
            // distinct, matching the bit patterns hashed below.
            if (Float.compare(this.scale, other.scale) != 0) {
                return false;
            } else {
                return Float.compare(this.alphabetScale, other.alphabetScale) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // floatToIntBits maps equal values to equal ints, so equal objects share a hash;
        // multiplying by 31 may overflow and wrap.
        int result = Float.floatToIntBits(this.scale) * 31;
        return result + Float.floatToIntBits(this.alphabetScale);
    }

    @Override
    public final String toString() {
        return "CustomFontScale(scale=" + this.scale + ", alphabetScale=" + this.alphabetScale + ")";
    }
}
