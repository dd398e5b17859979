package app.dialogs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names a MathFunction's parameter and whether it must not be zero.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FunctionParam {
    String name();

    boolean nonZero();
}
