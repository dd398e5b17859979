/*
 * Wraps a PathSink so that each edge path is requested with its size reduced by a fixed offset.
 */
package app.dialogs;

public final class OffsetEdge extends EdgeBase {
    public final PathSink delegate;
    public final float offset;

    public OffsetEdge(PathSink pathSink, float offset) {
        super(0);
        this.delegate = pathSink;
        this.offset = offset;
    }

    @Override
    public final boolean isFixedSize() {
        return true;
    }

    @Override
    public final void getEdgePath(float corner, float size, float angle, Curve outPath) {
        // For example, size 40 with offset 4 asks the delegate for 36, and corner and angle pass
        // through unchanged.
        delegate.getEdgePath(corner, size - offset, angle, outPath);
    }
}
