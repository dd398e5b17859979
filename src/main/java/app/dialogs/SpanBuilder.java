/*
 * Appends a scaled drawable inline into styled text as an image span, optionally followed by a
 * space.
 */
package app.dialogs;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public final class SpanBuilder {
    private SpanBuilder() {
    }

    /**
     * Appends the image as an ImageSpan over one object-replacement character.
     */
    public static SpannableStringBuilder appendSpan(SpannableStringBuilder text, ImageSpec image) {
        // The bounds must be set before the span is built, because ImageSpan sizes itself from
        // them; for example, a 24×24 drawable at scale 1.5 rounds to 36×36.
        image.drawable.setBounds(0, 0, Math.round(image.drawable.getIntrinsicWidth() * image.scale), Math.round(image.drawable.getIntrinsicHeight() * image.scale));
        text.append("\uFFFC", new ImageSpan(image.drawable), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The returned builder is the one passed in, with or without the trailing space.
        return image.spaceAfter ? text.append(' ') : text;
    }
}
