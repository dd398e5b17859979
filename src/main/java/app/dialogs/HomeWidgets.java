package app.dialogs;

/**
 * The widgets on the home screen, as far as the preference dialogs ask about them.
 */
public final class HomeWidgets {
    public final boolean hasClockWidget;

    public HomeWidgets(boolean hasClockWidget) {
        this.hasClockWidget = hasClockWidget;
    }
}
