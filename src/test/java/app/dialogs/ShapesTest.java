/*
 * Tests an arc shadow drawer and an offset edge by recording canvas calls and path bounds instead
 * of looking at pixels.
 */
package app.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {
    /**
     * Records only clipPath, drawPath and drawArc, with the clip op, the oval and the sweep. Every
     * other canvas call goes to Canvas as usual.
     */
    static final class RecordingCanvas extends Canvas {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean clipPath(Path path, Region.Op op) {
            calls.add("clip " + op);
            return true;
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            calls.add("path");
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            calls.add("arc " + oval.toShortString() + " " + sweepAngle);
        }
    }

    @Test
    public void arcShadowDrawerDrawsTheWedgeShadow() {
        ShadowRenderer r = new ShadowRenderer(1, 2, 3);
        RecordingCanvas canvas = new RecordingCanvas();
        new ArcShadowDrawer(new ShadowParams(0, 0, 32, 32, 0, 90)).draw(new Matrix(), r, 4, canvas);
        assertEquals(List.of("clip DIFFERENCE", "path", "arc [-4.0,-4.0][36.0,36.0] 90.0"), canvas.calls);
        assertArrayEquals(new float[] {0f, 0.8f, 0.9f, 1f}, ShadowRenderer.POSITIONS, 1e-6f);
        assertArrayEquals(new int[] {0, 3, 2, 1}, ShadowRenderer.COLORS);

        canvas = new RecordingCanvas();
        new ArcShadowDrawer(new ShadowParams(0, 0, 40, 40, 0, -90)).draw(new Matrix(), r, 4, canvas);
        assertEquals(List.of("arc [0.0,0.0][40.0,40.0] -90.0"), canvas.calls);
        assertArrayEquals(new int[] {0, 1, 2, 3}, ShadowRenderer.COLORS);

        new ArcShadowDrawer(new ShadowParams(5, 0, 5, 40, 0, -90)).draw(new Matrix(), r, 4, canvas);
        assertEquals(1, canvas.calls.size());
    }

    @Test
    public void offsetEdgeAsksForTheSizeLessTheOffset() {
        OffsetEdge edge = new OffsetEdge(new EdgeBase(0), 2);
        Curve curve = new Curve();
        edge.getEdgePath(0, 10, 0, curve);
        RectF bounds = new RectF();
        curve.path.computeBounds(bounds, true);
        assertEquals(8f, bounds.right, 0f);
        assertTrue(edge.isFixedSize());
    }
}
