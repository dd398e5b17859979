package bitpit.launcher.usage.survey;

import app.dialogs.SurveyQuestionType;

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

    /**
     * How strongly the response agrees with the question's intent: 1 to 5 on the agreement scale,
     * reversed for a NEGATIVE question; declining scores 0.
     */
    public int toScore(SurveyQuestionType questionType) {
        if (this == DECLINE_TO_ANSWER) {
            return 0;
        }
        int agreement = ordinal() + 1;
        return questionType == SurveyQuestionType.NEGATIVE ? 6 - agreement : agreement;
    }
}
