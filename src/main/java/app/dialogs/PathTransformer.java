/*
 * Fits a path drawn in a 100-by-100 coordinate space into a rectangle by scaling and offsetting
 * it. tempPath keeps the scaled-only shape and outputPath the scaled and translated one. Example:
 * in a 200-by-50 rect at (10, 20), the point (50, 50) becomes (100, 25) in tempPath and (110, 45)
 * in outputPath.
 */
package app.dialogs;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

public final class PathTransformer {
    public static final PathTransformerCompanion Companion = new PathTransformerCompanion();
    public final Path sourcePath;
    public final Matrix matrix;
    public final Region region;
    public final Path outputPath;
    public final Path tempPath;

    public PathTransformer(Path sourcePath) {
        this.sourcePath = sourcePath;
        this.matrix = new Matrix();
        this.region = new Region();
        this.outputPath = new Path(sourcePath);
        // Both derived paths start as copies of the source and keep its raw coordinates until
        // fitToRect runs.
        this.tempPath = new Path(this.outputPath);
    }

    public void fitToRect(Rect rect) {
        matrix.setScale((float) rect.width() / 100, (float) rect.height() / 100);
        this.sourcePath.transform(matrix, this.tempPath);
        // The translation is added only after the first transform, so tempPath gets no offset.
        matrix.postTranslate(rect.left, rect.top);
        this.sourcePath.transform(matrix, this.outputPath);
        this.region.setEmpty();
    }
}
