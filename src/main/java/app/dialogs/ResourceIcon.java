/*
 * An IconSource that resolves its drawable id against the builder's context each time it is
 * invoked.
 */
package app.dialogs;

/**
 * An icon loaded from a drawable resource.
 */
public final class ResourceIcon implements IconSource {
    public final int drawableRes;

    public ResourceIcon(int drawableRes, int kind, Object tint) {
        this.drawableRes = drawableRes;
    }

    @Override
    public Object invoke(Object builder, Object view, Object continuation) {
        // The receiver must be an AlertBuilder, or the cast throws ClassCastException.
        return ((AlertBuilder) builder).context.getDrawable(drawableRes);
    }
}
