package app.dialogs;

import java.util.List;

public final class SurveyLoader {
    private SurveyLoader() {
    }

    /**
     * Adds the stored survey responses to answers and returns it. It never suspends, so the
     * continuation is not used.
     */
    public static List<SurveyRecord> loadAnswers(SurveyDao dao, List<SurveyRecord> answers, Continuation2 continuation) {
        answers.addAll(dao.loadAnswers());
        return answers;
    }
}
