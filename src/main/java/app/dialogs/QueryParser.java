package app.dialogs;

public final class QueryParser {
    private QueryParser() {
    }

    /**
     * The query without the blanks typed around it.
     */
    public static String normalize(String query) {
        return query.trim();
    }
}
