package app.dialogs;

/**
 * Adds the path of an edge of the given size to outPath.
 */
public interface PathSink {
    void getEdgePath(float corner, float size, float angle, Curve outPath);
}
