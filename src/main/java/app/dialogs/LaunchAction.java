package app.dialogs;

/**
 * Launches the app that a search found, from the search's activity.
 */
public final class LaunchAction extends SuspendLambdaImpl {
    public final SearchHost searchHost;
    public final AppEntry appEntry;

    public LaunchAction(SearchHost searchHost, AppEntry appEntry, Continuation2 completion) {
        super(2, completion);
        this.searchHost = searchHost;
        this.appEntry = appEntry;
    }

    @Override
    public Object invoke(Object result) {
        searchHost.activity.startActivity(appEntry.launchIntent);
        return UnitValue.INSTANCE;
    }
}
