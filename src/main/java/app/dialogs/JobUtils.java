package app.dialogs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;

public final class JobUtils {
    /**
     * The id of the work database's first job: a work spec's job id is this plus its row id.
     */
    public static final int jobIdBase = 1000;

    private JobUtils() {
    }

    /**
     * The work jobs that the app has scheduled and that have not run yet: those that its
     * SystemJobService runs.
     */
    public static ArrayList<JobInfo> pendingJobs(Context context, JobScheduler jobScheduler) {
        ComponentName workService = new ComponentName(context, SystemJobService.class);
        ArrayList<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            if (workService.equals(job.getService())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler jobScheduler, int jobId) {
        jobScheduler.cancel(jobId);
    }
}
