package app.dialogs;

import android.content.Context;

public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Adds the message messageRes to builder and returns the text textRes, e.g. a button's label.
     */
    public static CharSequence setMessageAndGetText(Context context, int messageRes, AlertBuilder builder, int defaults, int textRes) {
        AlertBuilderExtensions.addMessage(builder, context.getText(messageRes), defaults);
        return context.getText(textRes);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
