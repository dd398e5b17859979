package app.dialogs;

import android.content.Context;

/**
 * Joins string resources with a two-argument format resource such as concatenation_comma.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /**
     * Joins first and second, then each of third and fourth that is not null. The last argument is
     * the mask of arguments left at their defaults.
     */
    public static String join(Context context, int formatRes, int first, int second, Integer third, Integer fourth, int defaults) {
        String joined = context.getString(first);
        for (Integer part : new Integer[] {second, third, fourth}) {
            if (part != null) {
                joined = context.getString(formatRes, joined, context.getString(part));
            }
        }
        return joined;
    }
}
