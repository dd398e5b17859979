package app.dialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the survey upload server, which can't be had here: it keeps the responses it
 * receives.
 */
public final class SurveyUploadServer {
    public final List<String> received = new ArrayList<>();

    public void receive(List<String> responses) {
        received.addAll(responses);
    }
}
