package app.dialogs;

import java.util.List;

/**
 * A survey question: how it is worded, the reference its responses are stored under, its text
 * (the dialog's title) and the answers it offers.
 */
public final class SurveyQuestionEntry {
    public final SurveyQuestionType type;
    public final String reference;
    public final CharSequence question;
    public final CharSequence title;
    public final List<SurveyAnswer> answers;

    public SurveyQuestionEntry(SurveyQuestionType type, String reference, CharSequence question, List<SurveyAnswer> answers) {
        this.type = type;
        this.reference = reference;
        this.question = question;
        this.title = question;
        this.answers = answers;
    }
}
