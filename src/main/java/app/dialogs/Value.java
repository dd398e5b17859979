package app.dialogs;

/**
 * A number that functions take and give.
 */
public final class Value {
    private final Number number;

    public Value(Number number) {
        this.number = number;
    }

    public Number toNumber() {
        return number;
    }
}
