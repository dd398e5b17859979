/*
 * Hands unscheduled WorkSpec rows to the platform JobScheduler one at a time, marking each row
 * scheduled as it goes.
 */
package app.dialogs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class Rescheduler {
    private Rescheduler() {
    }

    /**
     * Schedules a job for each unscheduled work spec but skippedId (null skips none), with the
     * given backoff policy, and marks it scheduled.
     */
    public static void call(String skippedId, WorkDatabase database, int backoffPolicy) {
        SQLiteDatabase db = database.getWritableDatabase();
        JobScheduler jobScheduler = database.context.getSystemService(JobScheduler.class);
        ComponentName service = new ComponentName(database.context, SystemJobService.class);
        // The rowid is read so that the job id can be derived from it; try-with-resources closes
        // the cursor even if scheduling throws.
        try (Cursor cursor = db.rawQuery("SELECT rowid, id FROM WorkSpec WHERE scheduled = 0", null)) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(1);
                if (id.equals(skippedId)) {
                    continue;
                }
                // The job id is the base plus the rowid, so a base of 1000 and rowid 7 give job
                // 1007. Scheduling with an id that is already pending replaces that job.
                jobScheduler.schedule(new JobInfo.Builder(JobUtils.jobIdBase + cursor.getInt(0), service)
                        .setBackoffCriteria(JobInfo.DEFAULT_INITIAL_BACKOFF_MILLIS, backoffPolicy).build());
                // The row is flagged only after schedule returns, so if scheduling throws, the row
                // stays at 0 and a later call picks it up again.
                db.execSQL("UPDATE WorkSpec SET scheduled = 1 WHERE id = ?", new Object[] {id});
            }
        }
    }
}
