/*
 * List.copyOf returns an unmodifiable copy and throws on null elements.
 */
package app.dialogs;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static <T> List<T> immutableCopy(List<T> list) {
        return List.copyOf(list);
    }
}
