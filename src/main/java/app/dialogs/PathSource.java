package app.dialogs;

import android.content.res.Resources;

/**
 * Reads a shape's SVG path data from the string resource that the shape's id names, such as the
 * device's icon mask.
 */
public final class PathSource {
    public final Resources resources;

    public PathSource(Resources resources) {
        this.resources = resources;
    }

    public String getPathData(int shapeId) {
        return resources.getString(shapeId);
    }
}
