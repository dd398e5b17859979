package app.dialogs;

/**
 * A survey response as the app handles it, with the row it is stored in.
 */
public final class SurveyItem {
    public final SurveyRecord record;

    public SurveyItem(SurveyRecord record) {
        this.record = record;
    }

    public ItemKey getKey() {
        return new ItemKey(record.id);
    }
}
