package app.dialogs;

/**
 * Which shape to load: the id of the string resource holding its path data.
 */
public final class ShapeArgs {
    public final int shapeId;

    public ShapeArgs(int shapeId) {
        this.shapeId = shapeId;
    }
}
