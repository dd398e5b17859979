/*
 * Holds a question reference and its answers as JSON until createRecord turns them into a stored
 * record.
 */
package app.dialogs;

/**
 * A survey response waiting to be stored.
 */
public final class RecordHolder {
    public final String questionReference;
    public final String answersJson;

    public RecordHolder(String questionReference, String answersJson) {
        this.questionReference = questionReference;
        this.answersJson = answersJson;
    }

    public SurveyRecord createRecord() {
        // The timestamp is read at each call, so repeated calls give records with different times.
        return new SurveyRecord(questionReference, answersJson, System.currentTimeMillis());
    }
}
