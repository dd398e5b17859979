package app.dialogs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the survey items stored so far, by key.
 */
public final class RecordTracker {
    public final Map<ItemKey, SurveyItem> items = new LinkedHashMap<>();

    public void track(SurveyItem item, ItemKey key) {
        items.put(key, item);
    }
}
