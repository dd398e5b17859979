package androidx.core.graphics;

import android.graphics.Path;

import java.util.regex.Pattern;

/**
 * Stand-in for androidx.core's PathParser (androidx.core is not served here): it hands on to
 * android.util.PathParser, which Robolectric runs, and like androidx's parser rejects data that
 * isn't SVG path syntax; empty data gives an empty path.
 */
public final class PathParser {
    private static final Pattern PATH_SYNTAX = Pattern.compile("\\s*([MmLlHhVvCcSsQqTtAaZz][MmLlHhVvCcSsQqTtAaZz0-9eE.,+\\-\\s]*)?");

    private PathParser() {
    }

    public static Path createPathFromPathData(String pathData) {
        if (!PATH_SYNTAX.matcher(pathData).matches()) {
            throw new IllegalArgumentException("Error in parsing " + pathData);
        }
        return android.util.PathParser.createPathFromPathData(pathData);
    }
}
