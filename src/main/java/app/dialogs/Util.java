package app.dialogs;

public final class Util {
    private Util() {
    }

    /**
     * Splits a comma-separated list such as "avc1.64001F, mp4a.40.2"; null or blank gives none.
     */
    public static String[] split(String value) {
        if (value == null || value.isBlank()) {
            return new String[0];
        }
        return value.trim().split("\\s*,\\s*");
    }
}
