/*
 * Static accessors that return the content URIs and authorities that triggered a job, read
 * straight from its JobParameters, which the platform leaves null when no content change triggered
 * it.
 */
package app.dialogs;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobTriggerUtils {
    public static Uri[] getTriggeredUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }
}
