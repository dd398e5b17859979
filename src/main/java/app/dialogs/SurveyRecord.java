package app.dialogs;

/**
 * One stored survey response row; an id of 0 lets the database pick one on insert.
 */
public class SurveyRecord {
    public long id;
    public final String questionReference;
    public final String answersJson;
    public final long timestamp;

    public SurveyRecord(String questionReference, String answersJson, long timestamp) {
        this.questionReference = questionReference;
        this.answersJson = answersJson;
        this.timestamp = timestamp;
    }
}
