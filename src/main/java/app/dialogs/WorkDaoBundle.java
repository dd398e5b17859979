package app.dialogs;

import android.database.sqlite.SQLiteDatabase;

/**
 * The work database's transactions and its statement that marks all work unscheduled.
 */
public final class WorkDaoBundle {
    public final Transactor transactor;
    public final StatementCache cache;

    public WorkDaoBundle(SQLiteDatabase db) {
        this.transactor = new Transactor(db);
        this.cache = new StatementCache(db, "UPDATE WorkSpec SET scheduled = 0");
    }
}
