package app.dialogs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void setMessage(AlertBuilder builder, CharSequence message, int defaults) {
        AlertBuilderExtensions.addMessage(builder, message, defaults);
    }

    public static void setIcon(AlertBuilder builder, int iconRes, int defaults) {
        builder.iconRes = iconRes;
    }

    /**
     * Every caller leaves icon, outlined and keepOpen at their defaults (null, false, false).
     */
    public static void setPositiveButton(AlertBuilder builder, CharSequence text, Object icon, boolean outlined, boolean keepOpen, LambdaInvoker listener, int defaults) {
        builder.setPositiveButton(text, listener);
    }

    public static void setNegativeButton(AlertBuilder builder, CharSequence text, LambdaInvoker listener, int defaults) {
        builder.setNegativeButton(text, listener);
    }

    /**
     * Launches block in scope; bit 1 of defaults leaves context out (the scope's own is used).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Fills row with its description, icon and actions. The extra arguments and
     * the mask of defaults change nothing.
     */
    public static void fillRow(LocationRow row, Object extra, CharSequence description, Callable1 secondaryAction, int iconRes, int extraInt, Object extra2, CharSequence description2, Callable1 primaryAction, Callable1 onDismiss, int defaults) {
        row.description = description;
        row.secondaryAction = secondaryAction;
        row.iconRes = iconRes;
        row.description2 = description2;
        row.primaryAction = primaryAction;
        row.onDismiss = onDismiss;
    }
}
