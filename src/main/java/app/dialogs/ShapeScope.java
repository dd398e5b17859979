package app.dialogs;

import android.graphics.Path;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shapes given to a collection's items, each item its own copy of the path.
 */
public final class ShapeScope {
    public final Map<Object, Path> shapes = new LinkedHashMap<>();
}
