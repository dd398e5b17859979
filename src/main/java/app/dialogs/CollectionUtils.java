package app.dialogs;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of items when it is a collection, else orElse.
     */
    public static int sizeOr(Iterable<?> items, int orElse) {
        return items instanceof Collection<?> collection ? collection.size() : orElse;
    }

    /**
     * A new list: the elements of list, then element.
     */
    public static <T> List<T> plus(Collection<? extends T> list, T element) {
        return CollectionsKt.plus(list, element);
    }
}
