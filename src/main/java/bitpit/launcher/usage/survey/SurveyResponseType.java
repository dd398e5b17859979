package bitpit.launcher.usage.survey;

/**
 * An answer's response type and the form in which it is stored.
 */
public enum SurveyResponseType {
    DECLINE_TO_ANSWER("decline_to_answer");

    private final String serialized;

    SurveyResponseType(String serialized) {
        this.serialized = serialized;
    }

    public String getSerialized() {
        return serialized;
    }
}
