package app.dialogs;

/**
 * The one value a step returns when it has nothing else to give; DONE, SUCCESS and INSTANCE name it.
 */
public final class StepResult {
    public static final StepResult INSTANCE = new StepResult();
    public static final StepResult DONE = INSTANCE;
    public static final StepResult SUCCESS = INSTANCE;

    private StepResult() {
    }
}
