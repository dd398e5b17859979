package app.dialogs;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The path, paints and colours that shadow drawers share. A shadow shows colorEnd at the shape's
 * edge and fades through colorCenter to colorStart at the far side of its band.
 */
public final class ShadowRenderer {
    public static final int[] COLORS = new int[4];
    public static final float[] POSITIONS = {0f, 0f, 0.5f, 1f};

    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int colorStart;
    public final int colorCenter;
    public final int colorEnd;

    public ShadowRenderer(int colorStart, int colorCenter, int colorEnd) {
        this.colorStart = colorStart;
        this.colorCenter = colorCenter;
        this.colorEnd = colorEnd;
        // The wedge's edge lies where the gradient shows colorEnd.
        edgePaint.setColor(colorEnd);
    }
}
