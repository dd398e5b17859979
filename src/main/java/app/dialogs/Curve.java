package app.dialogs;

import android.graphics.Path;

/**
 * The path that edges are added to.
 */
public final class Curve {
    public final Path path = new Path();

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
