package app.dialogs;

import java.util.List;

/**
 * A survey question: its title and the answers it offers.
 */
public final class SurveyQuestionEntry {
    public final CharSequence title;
    public final List<SurveyAnswer> answers;

    public SurveyQuestionEntry(CharSequence title, List<SurveyAnswer> answers) {
        this.title = title;
        this.answers = answers;
    }
}
