package app.dialogs;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

/**
 * What dialog fillers add to an AlertBuilder. The last argument of each is the mask of arguments
 * that the caller left at their defaults; the values passed for them already are those defaults.
 */
public final class AlertBuilderExtensions {
    private AlertBuilderExtensions() {
    }

    public static AlertBuilder.Row addItem(AlertBuilder builder, Object key, CharSequence title, CharSequence description, LambdaInvoker icon, LambdaInvoker listener, boolean selected, int defaults) {
        AlertBuilder.Row row = new AlertBuilder.Row(key, title, description, icon, listener, null, false);
        row.selected = selected;
        builder.rows.add(row);
        return row;
    }

    public static void addButton(AlertBuilder builder, CharSequence text, LambdaInvoker listener, int defaults) {
        builder.setPositiveButton(text, listener);
    }

    public static void addMessage(AlertBuilder builder, CharSequence text, int defaults) {
        builder.rows.add(new AlertBuilder.Row(null, text, null, null, null, null, false));
    }

    public static void addHeader(AlertBuilder builder, CharSequence text) {
        builder.rows.add(new AlertBuilder.Row(null, text, null, null, null, null, true));
    }

    /**
     * Underlines text, marking a description whose row can be clicked.
     */
    public static CharSequence styled(AlertBuilder builder, CharSequence text) {
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new UnderlineSpan(), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
