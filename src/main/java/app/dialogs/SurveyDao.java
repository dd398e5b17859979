package app.dialogs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and writes the survey response rows of the app's database.
 */
public final class SurveyDao {
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    public final Database database;

    public SurveyDao(Database database) {
        this.database = database;
    }

    /**
     * Inserts the record and gives it the id of its row; throws SQLException when that fails, for
     * example when a row already has the record's id.
     */
    public long insert(SurveyRecord record) {
        ContentValues values = new ContentValues();
        if (record.id != 0) {
            values.put("id", record.id);
        }
        values.put("question_reference", record.questionReference);
        values.put("answers_json", record.answersJson);
        values.put("timestamp", record.timestamp);
        if (record instanceof SurveyResponseRecord response) {
            values.put("question_type", response.getQuestionType().name());
            values.put("question_text", response.getQuestionText());
            values.put("answers_debug", response.getAnswersDebugString());
            values.put("usage_provider_version", response.getUsageProviderVersion());
        }
        record.id = database.getWritableDatabase().insertOrThrow("survey_response", null, values);
        return record.id;
    }

    public List<SurveyRecord> loadAnswers() {
        List<SurveyRecord> records = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query("survey_response", new String[] {"id", "question_reference", "answers_json", "timestamp"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                SurveyRecord record = new SurveyRecord(cursor.getString(1), cursor.getString(2), cursor.getLong(3));
                record.id = cursor.getLong(0);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * The newest response stored for the question, or null when it has none.
     */
    public SurveyResponseRecord getLastResponses(SurveyQuestionType type, String reference) {
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT question_text, answers_debug, answers_json, timestamp, usage_provider_version FROM survey_response WHERE question_type = ? AND question_reference = ? ORDER BY timestamp DESC, id DESC LIMIT 1", new String[] {type.name(), reference})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SurveyResponseRecord(type, cursor.getString(0), reference, cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getInt(4));
        }
    }

    /**
     * Stores the responses in one transaction: all of them or, when one fails, none.
     */
    public void insertAll(List<SurveyResponseRecord> records) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            for (SurveyResponseRecord record : records) {
                insert(record);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores the responses as insertAll does, on the database's writer thread.
     */
    public void insertAsync(List<SurveyResponseRecord> records) {
        WRITER.execute(() -> insertAll(records));
    }
}
