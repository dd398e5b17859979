package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.dialogs.WorkDaoBundle;

/**
 * Stand-in for androidx.work's database (androidx.work is not served): a SQLite database with
 * the WorkSpec table, one row a piece of work, and the DAO bundle that the app's job step uses.
 */
public class WorkDatabase extends SQLiteOpenHelper {
    public final Context context;
    private WorkDaoBundle workDaoBundle;

    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE WorkSpec (id TEXT PRIMARY KEY, scheduled INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized WorkDaoBundle workDaoBundle() {
        if (workDaoBundle == null) {
            workDaoBundle = new WorkDaoBundle(getWritableDatabase());
        }
        return workDaoBundle;
    }
}
