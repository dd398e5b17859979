package app.dialogs;

import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps one compiled statement for reuse: acquire hands it out, or a new one while it is in use,
 * and release takes it back.
 */
public final class StatementCache {
    private final SQLiteDatabase db;
    private final String sql;
    private DbConnection idle;

    public StatementCache(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public synchronized DbConnection acquire() {
        DbConnection connection = idle != null ? idle : new DbConnection(db.compileStatement(sql));
        idle = null;
        return connection;
    }

    public synchronized void release(DbConnection connection) {
        idle = connection;
    }
}
