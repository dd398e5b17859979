package app.dialogs;

public final class RefreshRunner {
    private RefreshRunner() {
    }

    /**
     * Recreates the activity, so that it is built again with the current settings.
     */
    public static void run(ActivityRefresher refresher) {
        refresher.activity.recreate();
    }
}
