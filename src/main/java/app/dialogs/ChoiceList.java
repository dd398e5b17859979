package app.dialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A fixed list of named choices, such as DisplayOptions' option lists.
 */
public final class ChoiceList {
    public final List<String> choices;

    private ChoiceList(List<String> choices) {
        this.choices = choices;
    }

    public static ChoiceList of(int count, String... choices) {
        List<String> list = new ArrayList<>(count);
        Collections.addAll(list, choices);
        return new ChoiceList(Collections.unmodifiableList(list));
    }
}
