package bitpit.launcher.usage.survey;

/**
 * The kind of response a survey answer gives.
 */
public enum SurveyResponseType {
    STRONGLY_DISAGREE,
    DISAGREE,
    NEUTRAL,
    AGREE,
    STRONGLY_AGREE,
    DECLINE_TO_ANSWER
}
