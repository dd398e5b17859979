package app.dialogs;

/**
 * How a survey question is worded: agreeing with a NEGATIVE statement counts against it.
 */
public enum SurveyQuestionType {
    POSITIVE,
    NEGATIVE
}
