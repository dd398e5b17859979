package app.dialogs;

import android.content.Context;

public final class SearchController {
    public SearchController(Context context) {
    }
}
