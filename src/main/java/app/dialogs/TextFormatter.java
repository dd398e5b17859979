package app.dialogs;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(Context context, int formatRes, FileExtension extension) {
        return context.getString(formatRes, extension.value);
    }

    /**
     * Joins two string resources with the pattern formatRes holds, putting each span, when one is
     * given, over its own part. defaults marks the arguments left at their defaults (no span).
     */
    public static CharSequence formatSpan(Context context, int formatRes, int firstRes, int secondRes, Object firstSpan, Object secondSpan, int defaults) {
        String first = context.getString(firstRes);
        String second = context.getString(secondRes);
        SpannableString text = new SpannableString(context.getString(formatRes, first, second));
        if (firstSpan != null) {
            int start = text.toString().indexOf(first);
            text.setSpan(firstSpan, start, start + first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (secondSpan != null) {
            int start = text.toString().lastIndexOf(second);
            text.setSpan(secondSpan, start, start + second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
