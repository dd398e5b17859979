package app.dialogs;

/**
 * A preference action run as a task; its screen is not part of this code, so it hands its request
 * to the environment.
 */
public final class PrefsTask implements Task {
    public final PrefsEnvironment environment;
    public final Object arg;
    public final int code;

    public PrefsTask(PrefsEnvironment environment, Object arg, int code) {
        this.environment = environment;
        this.arg = arg;
        this.code = code;
    }

    @Override
    public Object call() {
        PrefsEnvironment.lastRequest = this;
        return UnitValue.INSTANCE;
    }
}
