package app.dialogs;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the survey response rows of the app's database.
 */
public final class SurveyDao {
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
}
