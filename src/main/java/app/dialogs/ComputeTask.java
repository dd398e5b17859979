/*
 * Runs one of several unrelated jobs, chosen by the integer kind given at construction, and casts
 * the stored target to the type that job expects. A mismatched kind and target fails with a
 * ClassCastException. Kinds 0 to 7 have their own cases, and any other value reaches the default
 * branch. That branch clears platform notifications and scheduled jobs where the API level allows,
 * runs one update statement inside a database transaction, and then hands off to a rescheduling
 * step. Some branches return a view, an icon or a created object, while the rest return the shared
 * success marker.
 */
package app.dialogs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import bitpit.launcher.R;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;
import bitpit.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

public final class ComputeTask implements Task {
    /**
     * Picks the branch in call(), so target must have the type that branch casts to.
     */
    public final int kind;
    public final Object target;

    public ComputeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ViewHost host = (ViewHost) this.target;
                LottieAnimationView view = host.rootView.findViewById(R.id.loading_animation_view);
                AnimationHelper.prepare(view);
                return view;
            case 1:
                SearchHost searchHost = (SearchHost) this.target;
                String query = QueryParser.normalize(searchHost.queryText);
                SearchController controller = searchHost.controller;
                // Outside SEARCH mode the query is ignored, but the branch still reports success.
                if (controller.getMode() == SearchMode.SEARCH) {
                    int length = query.length();
                    HomeActivity homeActivity = searchHost.activity;
                    // Only a query that starts with '/' is treated as an app name. An empty query,
                    // or any other first character, gets the same message as a failed lookup. For
                    // example, "/maps" looks up "maps".
                    if (length <= 0 || query.charAt(0) != '/') {
                        controller.showMessage(homeActivity.banner, 1);
                    } else {
                        String appName = query.substring(1);
                        AppEntry appEntry = AppEntryFinder.find(appName, searchHost.packageManager);
                        if (appEntry != null) {
                            // The launch is handed to a LaunchAction in the activity's scope, so
                            // call() returns before it finishes.
                            CoroutineLauncher.launch(ScopeProvider.scopeOf(homeActivity), null, new LaunchAction(searchHost, appEntry, null), 3);
                        } else {
                            controller.showMessage(homeActivity.banner, 1);
                        }
                    }
                }
                return StepResult.SUCCESS;
            case 2:
                AppIconLoader appIconLoader = (AppIconLoader) this.target;
                return appIconLoader.packageManager.getApplicationIcon(appIconLoader.appInfo);
            case 3:
                ContextProvider contextProvider = (ContextProvider) this.target;
                Context context = contextProvider.context;
                Locator locator;
                // Lazily creates the shared locator, preferring the application context
                synchronized (ServiceHolder.class) {
                    // The first caller's context, or its application context when one exists,
                    // builds the shared locator. Later calls reuse that instance and ignore their
                    // own context.
                    if (ServiceHolder.instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        LocatorBuilder builder = new LocatorBuilder();
                        builder.context = context;
                        ServiceHolder.instance = new Locator(builder);
                    }
                    locator = ServiceHolder.instance;
                }
                // The result comes from the shared locator's factory, not from the context held by
                // this target.
                return locator.factory.create();
            case 4:
                return ((ViewModelHolder) this.target).provider.get();
            case 5:
                WallpaperCollectionActivity activity = (WallpaperCollectionActivity) this.target;
                // Wallpapers are loaded and the loading state is shown before the background
                // action is launched in the activity's scope.
                activity.loadWallpapers();
                activity.showLoading();
                CoroutineLauncher.launch(ScopeProvider.scopeOf(activity), null, new WallpaperLoadAction(activity, null), 3);
                return StepResult.SUCCESS;
            case 6:
                ActivityRefresher activityRefresher = (ActivityRefresher) this.target;
                RefreshRunner.run(activityRefresher);
                return StepResult.SUCCESS;
            case 7:
                return JobCanceller.call(((ContextHolder) this.target).context);
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                JobCanceller jobCanceller = (JobCanceller) this.target;
                // Below API 23 this skips the scheduler and notification cleanup and goes straight
                // to the database update. From API 34, notifications are cancelled before the
                // jobs.
                if (sdkInt >= Build.VERSION_CODES.M) {
                    Context jobContext = jobCanceller.context;
                    if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        NotificationHelper.get(jobContext).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) jobContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    ArrayList<JobInfo> pendingJobs = JobUtils.pendingJobs(jobContext, jobScheduler);
                    // A null or empty list leaves the scheduler untouched.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (JobInfo jobInfo : pendingJobs) {
                            JobUtils.cancelJob(jobScheduler, jobInfo.getId());
                        }
                    }
                }
                WorkDatabase workDatabase = jobCanceller.database;
                WorkDaoBundle workDaoBundle = workDatabase.workDaoBundle();
                Transactor transactor = workDaoBundle.transactor;
                transactor.beginTransaction();
                StatementCache statementCache = workDaoBundle.cache;
                // The connection borrowed from the cache goes back in the outer finally, so it is
                // released even when the transaction or statement throws.
                DbConnection connection = statementCache.acquire();
                try {
                    transactor.begin();
                    try {
                        connection.executeUpdateDelete();
                        transactor.setSuccessful();
                    } finally {
                        // The transaction ends even if the statement throws. It is marked
                        // successful only when the statement returns normally.
                        transactor.end();
                    }
                } finally {
                    statementCache.release(connection);
                }
                // Rescheduling runs only if the update returned normally, because an exception
                // from the transaction leaves the method before this line.
                Rescheduler.call(jobCanceller.workSpecId, workDatabase, jobCanceller.reschedulePolicy);
                return StepResult.SUCCESS;
        }
    }
}
