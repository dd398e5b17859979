/*
 * Reads all stored survey rows and keeps only each row's answers JSON, in the id order loadAnswers
 * returns. It then passes the whole list to the server in one receive call.
 */
package app.dialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the stored survey responses to the survey upload server.
 */
public final class Uploader {
    public final SurveyDao dao;
    public final SurveyUploadServer server;

    public Uploader(SurveyDao dao, SurveyUploadServer server) {
        this.dao = dao;
        this.server = server;
    }

    public void upload() {
        List<String> responses = new ArrayList<>();
        for (SurveyRecord record : dao.loadAnswers()) {
            responses.add(record.answersJson);
        }
        // An empty table still sends an empty list.
        server.receive(responses);
    }
}
