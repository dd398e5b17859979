package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * The icon of a survey answer that has none of its own while others do: a blank of icon size, so
 * that every answer's text lines up.
 */
public final class Rule implements LambdaInvoker {
    public Rule(int arity, int caseIndex, Continuation2 completion) {
    }

    @Override
    public final Object invoke(Object builder, Object view, Object continuation) {
        int size = Math.round(24 * ((AlertBuilder) builder).context.getResources().getDisplayMetrics().density);
        GradientDrawable blank = new GradientDrawable();
        blank.setColor(Color.TRANSPARENT);
        blank.setSize(size, size);
        return blank;
    }
}
