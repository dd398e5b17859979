package app.dialogs;

/**
 * The rows that preference dialogs add to an AlertBuilder. The last argument of each is the mask
 * of arguments left at their defaults; the values passed already are those defaults.
 */
public final class PrefItems {
    private PrefItems() {
    }

    public static AlertBuilder.Row addSwitch(AlertBuilder builder, Object key, CharSequence title, CharSequence summary, IconSource icon, LambdaInvoker listener, boolean checked, int defaults) {
        AlertBuilder.Row row = new AlertBuilder.Row(key, title, summary, icon, listener, checked, false);
        builder.rows.add(row);
        return row;
    }

    public static AlertBuilder.Row addItem(AlertBuilder builder, Object key, CharSequence title, CharSequence summary, IconSource icon, LambdaInvoker listener, boolean selected, int defaults) {
        return AlertBuilderExtensions.addItem(builder, key, title, summary, icon, listener, selected, defaults);
    }

    public static void addHint(AlertBuilder builder, CharSequence text, int defaults) {
        AlertBuilderExtensions.addMessage(builder, text, defaults);
    }
}
