/*
 * ComputeTask pairs an integer kind with a host object and does one step of work when called.
 * These tests drive each kind against Robolectric activities, the package manager, JobScheduler
 * and a WorkDatabase. Some kinds return the object they produced, such as a view, a drawable, a
 * locator instance or a model. Others return StepResult.SUCCESS and leave their effect on an
 * activity, the scheduler or the database. Kinds whose effect is posted are checked only after the
 * main looper is idled.
 */
package app.dialogs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;
import bitpit.launcher.R;
import bitpit.launcher.theming.wallpapers.WallpaperCollectionActivity;
import bitpit.launcher.ui.HomeActivity;
import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComputeTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void kind0PreparesTheLoadingView() {
        // The layout is inflated without a parent; kind 0 returns the loading animation view found
        // inside it.
        View root = LayoutInflater.from(app).inflate(R.layout.activity_wallpaper_collection, null);
        Object view = new ComputeTask(0, new ViewHost(root)).call();
        assertSame(root.findViewById(R.id.loading_animation_view), view);
    }

    @Test
    public void kind1LaunchesTheNamedAppOrShowsMessage1() {
        ResolveInfo notes = new ResolveInfo();
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.activityInfo.name = "com.example.notes.Main";
        notes.nonLocalizedLabel = "Notes";
        PackageManager pm = app.getPackageManager();
        // Registers one launcher activity labelled Notes, so a name lookup has exactly one
        // possible match.
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), notes);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchController controller = new SearchController();

        // Outside search mode nothing happens.
        assertSame(StepResult.SUCCESS, new ComputeTask(1, new SearchHost("/notes", controller, home, pm)).call());
        // Outside search mode the banner stays hidden.
        assertEquals(View.GONE, home.banner.view.getVisibility());
        controller.setMode(SearchMode.SEARCH);
        // Every query returns SUCCESS, and afterwards the banner shows the not-found text; that
        // text can remain from an earlier query. After idling, exactly one start of the Notes
        // activity is recorded, so only one of the four queries launches it.
        for (String query : new String[] {"/calendar", "notes", " ", " /NOTES "}) {
            assertSame(StepResult.SUCCESS, new ComputeTask(1, new SearchHost(query, controller, home, pm)).call());
            assertEquals(query, "No app has that name", home.banner.view.getText().toString());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.notes.Main", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void kind2LoadsTheIconFromThePackageManager() {
        ColorDrawable icon = new ColorDrawable(0xFF00FF00);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), icon);
        // Kind 2 returns the very drawable registered as the app's icon.
        assertSame(icon, new ComputeTask(2, new AppIconLoader(app.getPackageManager(), app.getApplicationInfo())).call());
    }

    @Test
    public void kind3BuildsTheLocatorOnceFromTheApplicationContext() {
        // The locator lives in a static field, so it is cleared first. The second call must leave
        // the same locator in place. The instance returned holds the application, not the
        // ContextWrapper it was given.
        ServiceHolder.instance = null;
        ServiceInstance first = (ServiceInstance) new ComputeTask(3, new ContextProvider(new ContextWrapper(app))).call();
        Locator locator = ServiceHolder.instance;
        new ComputeTask(3, new ContextProvider(new ContextWrapper(app))).call();
        assertSame(app, first.context);
        assertSame(locator, ServiceHolder.instance);
    }

    @Test
    public void kind4ReturnsWhatTheProviderGives() {
        Object model = new Object();
        assertSame(model, new ComputeTask(4, new ViewModelHolder(() -> model)).call());
    }

    @Test
    public void kind5ShowsLoadingThenTheWallpapers() {
        // The activity is only created here: loading is visible and the collection empty until the
        // main looper runs. After that, loading is gone and the two wallpapers are added.
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).create().get();
        LottieAnimationView loading = activity.findViewById(R.id.loading_animation_view);
        ViewGroup collection = activity.findViewById(R.id.wallpaper_collection);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(0, collection.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(2, collection.getChildCount()); // the built-in home and lock wallpapers
    }

    @Test
    public void kind6RecreatesTheActivity() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity before = controller.get();
        // Kind 6 reports SUCCESS at once; the recreation shows up in the controller only after
        // idling.
        assertSame(StepResult.SUCCESS, new ComputeTask(6, new ActivityRefresher(before)).call());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, controller.get());
    }

    @Test
    public void kinds7AndDefaultCancelJobsResetWorkAndReschedule() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Two scheduled WorkSpec rows are set up, along with a foreign job 7 and a
        // SystemJobService job at jobIdBase + 1. A notification is posted, and one connection is
        // put back into the statement cache so its reuse can be checked.
        WorkDatabase database = new WorkDatabase(app);
        database.getWritableDatabase().execSQL("INSERT INTO WorkSpec (id, scheduled) VALUES ('a', 1), ('b', 1)");
        scheduler.schedule(new JobInfo.Builder(7, new ComponentName(app, "Old")).build());
        scheduler.schedule(new JobInfo.Builder(JobUtils.jobIdBase + 1, new ComponentName(app, SystemJobService.class)).build());
        notifications.notify(1, new Notification());
        StatementCache cache = database.workDaoBundle().cache;
        DbConnection connection = cache.acquire();
        cache.release(connection);

        // Cancelling "a" reschedules only "b" (row 2).
        assertSame(StepResult.SUCCESS, new ComputeTask(8, new JobCanceller(app, database, "a", JobInfo.BACKOFF_POLICY_LINEAR)).call());
        // The notifications are cleared. Two jobs remain: the foreign job 7, which is untouched,
        // and "b" rescheduled at jobIdBase + 2 with the backoff policy given to JobCanceller; the
        // old jobIdBase + 1 job is gone. The transaction is closed and the cache hands back the
        // same connection.
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(2, scheduler.getAllPendingJobs().size());
        assertNotNull(scheduler.getPendingJob(7));
        assertEquals(JobInfo.BACKOFF_POLICY_LINEAR, scheduler.getPendingJob(JobUtils.jobIdBase + 2).getBackoffPolicy());
        assertFalse(database.getWritableDatabase().inTransaction());
        assertSame(connection, cache.acquire());

        // Kind 7 reschedules all work, "a" too.
        assertSame(StepResult.SUCCESS, new ComputeTask(7, new ContextHolder(app)).call());
        // Rescheduling all work adds "a" next to "b" and job 7, giving three pending jobs.
        assertEquals(3, scheduler.getAllPendingJobs().size());

        // A failing step still ends the transaction and hands the connection back.
        cache.release(connection);
        // Dropping the table makes the step throw. Kind -1 takes the default path, like kind 8.
        database.getWritableDatabase().execSQL("DROP TABLE WorkSpec");
        assertThrows(RuntimeException.class, () -> new ComputeTask(-1, new JobCanceller(app, database, null, 0)).call());
        assertFalse(database.getWritableDatabase().inTransaction());
        assertSame(connection, cache.acquire());
    }
}
