/*
 * Holds three integer indices plus shared constants: a regex matching runs of whitespace and four
 * ChoiceLists whose first argument equals the number of labels given.
 */
package app.dialogs;

import java.util.regex.Pattern;

public final class DisplayOptions {
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");

    public static final ChoiceList autoOrNone = ChoiceList.of(2, "auto", "none");
    public static final ChoiceList dotSesameCircle = ChoiceList.of(3, "dot", "sesame", "circle");
    public static final ChoiceList filledOrOpen = ChoiceList.of(2, "filled", "open");
    public static final ChoiceList afterBeforeOutside = ChoiceList.of(3, "after", "before", "outside");

    /**
     * Indices are stored as given, with no range check against the lists.
     */
    public final int primaryIndex;
    public final int secondaryIndex;
    public final int tertiaryIndex;

    public DisplayOptions(int primary, int secondary, int tertiary) {
        primaryIndex = primary;
        secondaryIndex = secondary;
        tertiaryIndex = tertiary;
    }
}
