package app.dialogs;

import bitpit.launcher.usage.survey.SurveyResponseType;

import kotlinx.serialization.Serializable;

/**
 * One answer a survey question offers. An iconRes of 0 means the answer has no icon.
 */
@Serializable(with = SurveyAnswerSerializer.class)
public final class SurveyAnswer {
    public final SurveyResponseType type;
    public final CharSequence label;
    public final int order;
    public final int iconRes;

    /**
     * The trailing int is the mask of arguments left at their defaults; the values passed already
     * are those defaults.
     */
    public SurveyAnswer(SurveyResponseType type, CharSequence label, int order, int iconRes, int defaults) {
        this.type = type;
        this.label = label;
        this.order = order;
        this.iconRes = iconRes;
    }

    /**
     * Leaves iconRes at its default, 0.
     */
    public SurveyAnswer(SurveyResponseType type, CharSequence label, int order, int defaults) {
        this(type, label, order, 0, defaults);
    }
}
