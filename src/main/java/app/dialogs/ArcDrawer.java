package app.dialogs;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Draws one part of a shape's shadow on a canvas.
 */
public abstract class ArcDrawer {
    public abstract void draw(Matrix matrix, ShadowRenderer r, int offset, Canvas canvas);
}
