package bitpit.launcher.usage.survey;

/**
 * The kind of response a survey answer gives, and the form in which it is stored.
 */
public enum SurveyResponseType {
    STRONGLY_DISAGREE("strongly_disagree"),
    DISAGREE("disagree"),
    NEUTRAL("neutral"),
    AGREE("agree"),
    STRONGLY_AGREE("strongly_agree"),
    DECLINE_TO_ANSWER("decline_to_answer");

    private final String serialized;

    SurveyResponseType(String serialized) {
        this.serialized = serialized;
    }

    public String getSerialized() {
        return serialized;
    }
}
