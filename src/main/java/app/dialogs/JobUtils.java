package app.dialogs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;

public final class JobUtils {
    /**
     * The id of the work database's first job: a work spec's job id is this plus its row id.
     */
    public static final int jobIdBase = 1000;

    private JobUtils() {
    }

    /**
     * The jobs that the app has scheduled and that have not run yet.
     */
    public static ArrayList<JobInfo> pendingJobs(Context context, JobScheduler jobScheduler) {
        return new ArrayList<>(jobScheduler.getAllPendingJobs());
    }

    public static void cancelJob(JobScheduler jobScheduler, int jobId) {
        jobScheduler.cancel(jobId);
    }
}
