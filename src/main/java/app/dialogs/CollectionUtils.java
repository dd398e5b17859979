package app.dialogs;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of items when it is a collection, else orElse.
     */
    public static int sizeOr(Iterable<?> items, int orElse) {
        return items instanceof Collection<?> collection ? collection.size() : orElse;
    }
}
