package app.dialogs;

/**
 * An edge of a shape: a straight line of the edge's size, unless a subclass draws another.
 */
public class EdgeBase implements PathSink {
    // OffsetEdge passes 0; no edge reads the value.
    public EdgeBase(int flags) {
    }

    public boolean isFixedSize() {
        return false;
    }

    @Override
    public void getEdgePath(float corner, float size, float angle, Curve outPath) {
        outPath.lineTo(size, 0);
    }
}
