package app.dialogs;

/**
 * The one value a lambda returns when it has nothing else to give.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
