package app.dialogs;

/**
 * A function that evaluates its parameters to a value.
 */
public abstract class MathFunction {
    public abstract Value evaluate(Evaluator evaluator, Scope scope, Value... parameters);
}
