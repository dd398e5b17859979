package app.dialogs;

/**
 * The composition primitives; their ids 1 to 8 are Android's VibrationEffect.Composition ones.
 */
public final class HapticPrimitive {
    public static final Companion Companion = new Companion();

    private HapticPrimitive() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
