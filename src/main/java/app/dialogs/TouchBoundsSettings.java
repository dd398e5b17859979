/*
 * Keeps one process-wide flag, false until set, in a volatile field so every thread sees the
 * latest write.
 */
package app.dialogs;

/**
 * Whether the touch bounds are shown.
 */
public final class TouchBoundsSettings {
    private static volatile boolean enabled;

    private TouchBoundsSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        TouchBoundsSettings.enabled = enabled;
    }
}
