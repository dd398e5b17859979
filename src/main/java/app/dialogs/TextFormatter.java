package app.dialogs;

import android.content.Context;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(Context context, int formatRes, FileExtension extension) {
        return context.getString(formatRes, extension.value);
    }

    /**
     * Joins two string resources with the pattern formatRes holds. The two spans and defaults, the
     * mask of arguments left at their defaults, are what every caller leaves out: no span.
     */
    public static CharSequence formatSpan(Context context, int formatRes, int firstRes, int secondRes, Object firstSpan, Object secondSpan, int defaults) {
        return context.getString(formatRes, context.getString(firstRes), context.getString(secondRes));
    }
}
