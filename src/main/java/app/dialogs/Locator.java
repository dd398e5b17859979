package app.dialogs;

/**
 * Locates the app's services: its factory makes them for the context it was built with.
 */
public final class Locator {
    public final LocatorFactory factory;

    public Locator(LocatorBuilder builder) {
        this.factory = new LocatorFactory(builder.context);
    }
}
