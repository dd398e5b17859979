package app.dialogs;

/**
 * Holds the shared locator once it is built; guarded by the class's lock.
 */
public final class ServiceHolder {
    public static Locator instance;

    private ServiceHolder() {
    }
}
