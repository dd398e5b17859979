package app.dialogs;

import bitpit.launcher.R;

/**
 * The search's state and the messages it shows.
 */
public final class SearchController {
    private SearchMode mode = SearchMode.NONE;

    public SearchMode getMode() {
        return mode;
    }

    public void setMode(SearchMode mode) {
        this.mode = mode;
    }

    /**
     * Shows search message number message (an index into R.array.search_messages) on the banner.
     */
    public void showMessage(Banner banner, int message) {
        banner.show(banner.view.getResources().getStringArray(R.array.search_messages)[message]);
    }
}
