package app.dialogs;

import android.os.VibrationEffect;

/**
 * A vibration composition; the primitives added to it go to Android's VibrationEffect.Composition.
 */
public final class HapticComposition {
    public final VibrationEffect.Composition composition = VibrationEffect.startComposition();

    public void addPrimitive(float scale, int primitive, int delay) {
        composition.addPrimitive(primitive, scale, delay);
    }
}
