package app.dialogs;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement, ready to run.
 */
public final class DbConnection {
    private final SQLiteStatement statement;

    public DbConnection(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Runs the statement.
     */
    public void executeUpdateDelete() {
        statement.executeUpdateDelete();
    }
}
