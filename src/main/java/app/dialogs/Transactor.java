package app.dialogs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs a database's transactions: beginTransaction opens one, which setSuccessful marks to commit
 * and end closes.
 */
public final class Transactor {
    private final SQLiteDatabase db;

    public Transactor(SQLiteDatabase db) {
        this.db = db;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    /**
     * Opens no transaction, so callers that never end one may call it: what follows runs in the
     * transaction already open, if any.
     */
    public void begin() {
    }

    public void setSuccessful() {
        db.setTransactionSuccessful();
    }

    public void end() {
        db.endTransaction();
    }

    public Cursor query(SqlQuery query) {
        return db.rawQuery(query.sql, query.args);
    }
}
