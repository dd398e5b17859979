/*
 * Wraps Kotlin's StringsKt.contains so Java code can test for a substring, optionally ignoring
 * case.
 */
package app.dialogs;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
