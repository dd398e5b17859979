package app.dialogs;

/**
 * Makes the values that functions evaluate to.
 */
public final class Evaluator {
    public Value createNumber(double number) {
        return new Value(number);
    }
}
