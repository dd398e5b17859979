package app.dialogs;

import android.app.job.JobInfo;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

/**
 * Cancels the app's jobs and the work spec workSpecId: every pending job is cancelled, the work
 * database marks all work unscheduled, and all work but workSpecId is scheduled again with the
 * backoff policy reschedulePolicy. ComputeTask's default kind runs it.
 */
public final class JobCanceller {
    public final Context context;
    public final WorkDatabase database;
    public final String workSpecId;
    public final int reschedulePolicy;

    public JobCanceller(Context context, WorkDatabase database, String workSpecId, int reschedulePolicy) {
        this.context = context;
        this.database = database;
        this.workSpecId = workSpecId;
        this.reschedulePolicy = reschedulePolicy;
    }

    /**
     * Cancels the app's jobs and reschedules all its work.
     */
    public static Object call(Context context) {
        try (WorkDatabase database = new WorkDatabase(context)) {
            return new ComputeTask(8, new JobCanceller(context, database, null, JobInfo.BACKOFF_POLICY_EXPONENTIAL)).call();
        }
    }
}
