/*
 * Paints a radial-gradient shadow for the elliptical arc described by ShadowParams, using the
 * ShadowRenderer's paints, path and shared color and stop arrays. A non-negative sweep outsets the
 * oval, clips out the pie wedge and orders the colors end to start. A negative sweep skips the
 * inset and clip and orders them start to end.
 */
package app.dialogs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends ArcDrawer {
    public final ShadowParams source;

    public ArcShadowDrawer(ShadowParams shadowParams) {
        source = shadowParams;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer r, int offset, Canvas canvas) {
        var s = source;
        float startAngle = s.startAngle;
        float sweepAngle = s.sweepAngle;
        RectF oval = new RectF(s.left, s.top, s.right, s.bottom);

        boolean invert = false;
        if (sweepAngle < 0) {
            invert = true;
        }

        Path path = invert ? null : r.path;
        if (invert) {
            int[] colors = ShadowRenderer.COLORS;
            colors[0] = 0;
            colors[1] = r.colorStart;
            colors[2] = r.colorCenter;
            colors[3] = r.colorEnd;
        } else {
            path.rewind();
            path.moveTo(oval.centerX(), oval.centerY());
            path.arcTo(oval, startAngle, sweepAngle);
            path.close();
            // Growing the oval by offset on each side lets the gradient reach offset beyond the
            // arc's edge.
            oval.inset(-offset, -offset);

            int[] colors = ShadowRenderer.COLORS;
            colors[0] = 0;
            colors[1] = r.colorEnd;
            colors[2] = r.colorCenter;
            colors[3] = r.colorStart;
        }

        float radius = oval.width() / 2;
        // RadialGradient rejects a non-positive radius, so nothing is drawn; this return comes
        // before canvas.save, so no restore is owed.
        if (radius <= 0) {
            return;
        }

        // For example, width 100 outset by 10 gives radius 60, so innerRadius is 1 - 10/60 ≈ 0.833
        // and the middle stop is ≈ 0.917.
        float innerRadius = 1.0f - offset / radius;
        float[] positions = ShadowRenderer.POSITIONS;
        positions[1] = innerRadius;
        positions[2] = ((1.0f - innerRadius) / 2) + innerRadius;
        RadialGradient shader = new RadialGradient(oval.centerX(), oval.centerY(), radius, ShadowRenderer.COLORS, positions, Shader.TileMode.CLAMP);
        Paint p = r.paint;
        p.setShader(shader);
        canvas.save();
        canvas.concat(matrix);
        // The gradient is a circle of radius width/2, and scaling y by height/width stretches it
        // over the ellipse.
        canvas.scale(1, oval.height() / oval.width());

        if (!invert) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, r.edgePaint);
        }

        canvas.drawArc(oval, startAngle, sweepAngle, true, p);
        canvas.restore();
    }
}
