package app.dialogs;

import java.util.Arrays;

/**
 * A query's SQL and the values bound to its parameters; release drops the values once the query
 * has run.
 */
public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static SqlQuery of(String sql, int argCount) {
        return new SqlQuery(sql, new String[argCount]);
    }

    public void release() {
        Arrays.fill(args, null);
    }
}
