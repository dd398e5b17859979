package app.dialogs;

/**
 * The row and button forms that dialog fillers add to an AlertBuilder, beside those of
 * AlertBuilderExtensions. As there, the last argument is the mask of arguments left at their
 * defaults; the arguments after the listener are at their defaults in every call, so they change
 * nothing.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static AlertBuilder.Row addButton(AlertBuilder builder, Object key, CharSequence title, CharSequence description, LambdaInvoker icon, LambdaInvoker listener, Object extra, boolean selected, boolean extraFlag, Object extra2, Object extra3, int defaults) {
        return AlertBuilderExtensions.addItem(builder, key, title, description, icon, listener, selected, defaults);
    }

    public static void addMessage(AlertBuilder builder, CharSequence text, int defaults) {
        AlertBuilderExtensions.addMessage(builder, text, defaults);
    }

    public static AlertBuilder.Row addItem(AlertBuilder builder, Object key, CharSequence title, CharSequence description, LambdaInvoker icon, LambdaInvoker listener, boolean selected, int defaults) {
        return AlertBuilderExtensions.addItem(builder, key, title, description, icon, listener, selected, defaults);
    }

    public static void addPrimaryButton(AlertBuilder builder, CharSequence text, LambdaInvoker listener, int defaults) {
        AlertBuilderExtensions.addButton(builder, text, listener, defaults);
    }

    /**
     * Adds one answer of a survey question as a row keyed by the answer; rows appear in the order
     * they are added.
     */
    public static AlertBuilder.Row addAnswer(AlertBuilder builder, int kind, Object key, CharSequence title, int order, LambdaInvoker icon, CharSequence description, LambdaInvoker listener, boolean selected, boolean extraFlag, boolean extraFlag2, Object extra, Object extra2, int defaults) {
        return AlertBuilderExtensions.addItem(builder, key, title, description, icon, listener, selected, defaults);
    }
}
