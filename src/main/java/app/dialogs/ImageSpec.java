package app.dialogs;

import android.graphics.drawable.Drawable;

/**
 * An image to put in text: the drawable, its scale against its own size, and whether a space
 * follows it.
 */
public final class ImageSpec {
    public final Drawable drawable;
    public final float scale;
    public final boolean spaceAfter;

    public ImageSpec(Drawable drawable, float scale, boolean spaceAfter) {
        this.drawable = drawable;
        this.scale = scale;
        this.spaceAfter = spaceAfter;
    }
}
