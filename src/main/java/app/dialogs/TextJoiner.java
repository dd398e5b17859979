package app.dialogs;

import android.content.Context;

/**
 * Joins string resources with a two-argument format resource such as concatenation_comma.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Context context, int formatRes, int first, int second, Object firstSpan, Object secondSpan, int defaults) {
        return TextFormatter.formatSpan(context, formatRes, first, second, firstSpan, secondSpan, defaults).toString();
    }
}
