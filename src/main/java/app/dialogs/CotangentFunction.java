/*
 * Computes the cotangent of a single argument in degrees by converting it to radians and returning
 * one over its tangent.
 */
package app.dialogs;

@FunctionParam(name = "value", nonZero = true)
public class CotangentFunction extends MathFunction {
    @Override
    public Value evaluate(Evaluator evaluator, Scope scope, Value... parameters) {
        return evaluator.createNumber(1.0 / Math.tan(Math.toRadians(parameters[0].toNumber().doubleValue())));
    }
}
