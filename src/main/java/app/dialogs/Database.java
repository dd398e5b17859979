/*
 * SQLiteOpenHelper for launcher.db at schema version 1. onCreate makes the survey_response and App
 * tables, and onUpgrade does nothing. Callers write either through a Transactor over the writable
 * database or through runInTransaction, which commits only when its body returns normally.
 */
package app.dialogs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Supplier;

/**
 * The app's one SQLite database.
 */
public final class Database extends SQLiteOpenHelper {
    public static final String NAME = "launcher.db";

    public Database(Context context) {
        // The null factory selects the default cursor; version 1 is the schema that onCreate
        // builds.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE survey_response (id INTEGER PRIMARY KEY AUTOINCREMENT, question_reference TEXT NOT NULL, answers_json TEXT NOT NULL, timestamp INTEGER NOT NULL, question_type TEXT, question_text TEXT, answers_debug TEXT, usage_provider_version INTEGER)");
        // The composite key allows one row per activity per user profile; inserting the same
        // package, class and user again breaks the key.
        db.execSQL("CREATE TABLE App (package_name TEXT NOT NULL, class_name TEXT NOT NULL, flags INTEGER NOT NULL DEFAULT 0, version_code INTEGER NOT NULL DEFAULT 0, last_updated_date INTEGER NOT NULL DEFAULT 0, user INTEGER NOT NULL, install_date INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (package_name, class_name, user))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Transactor getTransactor() {
        return new Transactor(getWritableDatabase());
    }

    /**
     * Runs body in one transaction, committed only when body returns normally.
     */
    public <T> T runInTransaction(Supplier<T> body) {
        // Opening the writable database may run onCreate first when the file is new.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            T result = body.get();
            // Reached only when body returns; an exception skips it, so endTransaction rolls back
            // and the exception propagates.
            db.setTransactionSuccessful();
            return result;
        } finally {
            // Runs on every path, ending the transaction whether body succeeded or threw.
            db.endTransaction();
        }
    }
}
