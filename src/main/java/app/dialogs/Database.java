package app.dialogs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one SQLite database.
 */
public final class Database extends SQLiteOpenHelper {
    public static final String NAME = "launcher.db";

    public Database(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE survey_response (id INTEGER PRIMARY KEY AUTOINCREMENT, question_reference TEXT NOT NULL, answers_json TEXT NOT NULL, timestamp INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
