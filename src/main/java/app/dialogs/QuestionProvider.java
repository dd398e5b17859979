/*
 * Builds the survey's question list from two string arrays. Each scale label becomes an answer
 * tied to a response type. Every question then gets the same shared answer list.
 */
package app.dialogs;

import android.content.Context;

import bitpit.launcher.R;
import bitpit.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey's questions, read from R.array.survey_questions ("reference|type|question" each),
 * each offering the agreement scale labelled by R.array.survey_scale.
 */
public final class QuestionProvider {
    public List<SurveyQuestionEntry> loadQuestions(Context context) {
        String[] scale = context.getResources().getStringArray(R.array.survey_scale);
        List<SurveyAnswer> answers = new ArrayList<>();
        for (int i = 0; i < scale.length; i++) {
            // Label i is paired with the SurveyResponseType constant of ordinal i, so a scale with
            // more labels than the enum has constants throws ArrayIndexOutOfBoundsException.
            answers.add(new SurveyAnswer(SurveyResponseType.values()[i], scale[i], i, 0, 0));
        }
        List<SurveyQuestionEntry> questions = new ArrayList<>();
        for (String question : context.getResources().getStringArray(R.array.survey_questions)) {
            // The limit of 3 keeps any later bars inside the question text, so "a|B|c|d" gives
            // "a", "B" and "c|d"; an entry with fewer than two bars makes the index reads below
            // throw.
            String[] parts = question.split("\\|", 3);
            // valueOf throws IllegalArgumentException when the middle part does not name a
            // SurveyQuestionType constant exactly.
            questions.add(new SurveyQuestionEntry(SurveyQuestionType.valueOf(parts[1]), parts[0], parts[2], answers));
        }
        return questions;
    }
}
