package app.dialogs;

/**
 * Names a survey response row by its id.
 */
public final class SurveyRef {
    public final long id;

    public SurveyRef(long id) {
        this.id = id;
    }
}
