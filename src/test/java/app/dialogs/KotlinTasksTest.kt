/*
 * Runs Kotlin-side tasks against the Robolectric LauncherApplication and a real Database. It
 * covers survey submission through SurveyResponseRepository, with a recording upload server, and
 * the split of installed launcher components against App table rows. It also covers icon-shape
 * path loading and the action AccessDeniedActivity takes from Koin. The helpers store response
 * rows, encode answer lists as JSON, fake installed packages and insert App rows keyed to the
 * current user.
 */
package app.dialogs

import android.content.*
import android.content.pm.*
import android.os.*
import android.provider.Settings
import bitpit.launcher.R
import bitpit.launcher.ui.AccessDeniedActivity
import bitpit.launcher.usage.survey.SurveyResponseType.*
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUserManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

@RunWith(RobolectricTestRunner::class)
class KotlinTasksTest {
    private val app = RuntimeEnvironment.getApplication() as LauncherApplication
    private val db = Database(app)
    private val dao = SurveyDao(db)
    private val server = SurveyUploadServer()
    private val repo = SurveyResponseRepository(db, dao, UsageProviderSettings(3), app, Json, Uploader(dao, server))

    /**
     * Stores one POSITIVE response for reference "calm"; its time defaults to 1, so a later store
     * with a larger time becomes the latest.
     */
    private fun store(json: String, time: Long = 1) = dao.insertAll(listOf(SurveyResponseRecord(SurveyQuestionType.POSITIVE, "", "calm", "", json, time, 1)))
    private fun answers(vararg types: bitpit.launcher.usage.survey.SurveyResponseType) = Json.encodeToString(types.map { SurveyAnswer(it, it.name, 0, 0, 0) })
    /**
     * "calm" maps to POSITIVE and every other reference to NEGATIVE.
     */
    private fun debug(reference: String) = dao.getLastResponses(if (reference == "calm") SurveyQuestionType.POSITIVE else SurveyQuestionType.NEGATIVE, reference)!!.answersDebugString

    @Test
    fun submitSurveyReusesTheLastAnswersSortedByScore() = runBlocking {
        // The stored NEUTRAL, STRONGLY_AGREE answers are reused and recorded as
        // STRONGLY_AGREE,NEUTRAL. "distracted", which has no stored answers, gets all five types.
        // Nothing is uploaded on this first call.
        store(answers(NEUTRAL, STRONGLY_AGREE))
        assertTrue(repo.submitSurvey(true, QuestionProvider()))
        assertEquals("STRONGLY_AGREE,NEUTRAL", debug("calm"))
        assertEquals("STRONGLY_DISAGREE,DISAGREE,NEUTRAL,AGREE,STRONGLY_AGREE", debug("distracted"))
        assertTrue(server.received.isEmpty())
        // A newer empty answer list makes submission return false. A newer DECLINE_TO_ANSWER makes
        // it true again, and 7 uploads are received.
        store("[]", Long.MAX_VALUE)
        assertFalse(repo.submitSurvey(true, QuestionProvider()))
        store(answers(DECLINE_TO_ANSWER), Long.MAX_VALUE)
        assertTrue(repo.submitSurvey(true, QuestionProvider()))
        assertEquals(7, server.received.size)
        // With false, the call returns before the rows are written, so the loop polls up to 99
        // times at 20 ms until 9 rows exist.
        assertTrue(repo.submitSurvey(false, QuestionProvider()))
        repeat(99) { if (dao.loadAnswers().size < 9) Thread.sleep(20) }
        assertEquals(9, dao.loadAnswers().size)
        // With the table gone, submitting still returns true rather than throwing.
        db.writableDatabase.execSQL("DROP TABLE survey_response")
        assertTrue(repo.submitSurvey(true, QuestionProvider()))
    }

    /**
     * Registers a package and a launcher activity "Main" for the current user, with install time 5
     * and update time 7.
     */
    private fun install(pkg: String, version: Long) = PackageInfo().apply {
        packageName = pkg; longVersionCode = version; firstInstallTime = 5; lastUpdateTime = 7
        applicationInfo = ApplicationInfo().apply { packageName = pkg }
        shadowOf(app.packageManager).installPackage(this)
        val info = ActivityInfo().apply { packageName = pkg; name = "Main"; applicationInfo = this@apply.applicationInfo }
        val internal = LauncherActivityInfoInternal(info, IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(),
            ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java, from(Context::class.java, app), from(LauncherActivityInfoInternal::class.java, internal)))
    }

    /**
     * Inserts an App row with package, activity "Main", flags, version, the current user's id and
     * install time.
     */
    private fun row(pkg: String, flags: Int, version: Long, installed: Long) = db.writableDatabase.execSQL(
        "INSERT INTO App VALUES (?, 'Main', ?, ?, 7, ?, ?)", arrayOf(pkg, flags, version, UserCache(app).userId(Process.myUserHandle()), installed))

    private fun key(pkg: String) = ComponentKey(ComponentName(pkg, "Main"), UserCache(app).userId(Process.myUserHandle()))

    @Test
    fun checkAppsChangedSortsTheComponents() = runBlocking {
        // a.current matches its row and lands in no set. a.stale, with an older stored version,
        // and a.new, with no row, go to upsert. The uninstalled a.gone goes to disabled, flag
        // 0x100 to hide and flag 0x200 to removed.
        install("a.current", 1); install("a.stale", 1); install("a.new", 1)
        row("a.current", 0, 1, 5); row("a.stale", 0, 0, 5); row("a.gone", 0, 0, 0); row("a.hidden", 0x100, 0, 0); row("a.removed", 0x200, 0, 0)
        // Marks the user running and unlocked before the scan.
        shadowOf(app.getSystemService(UserManager::class.java)).setUserState(Process.myUserHandle(), ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED)
        val host = LauncherHost(app, { true }, app.getSharedPreferences("p", 0), db, AppRepository(app), UserCache(app))
        host.preferences.edit().putLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 9).commit()
        var result = coroutineScope { CheckAppsChangedTask(host) }
        assertEquals(setOf(key("a.stale"), key("a.new")), result.upsert)
        assertEquals(setOf(key("a.gone")), result.disabled)
        assertEquals(setOf(key("a.hidden")), result.hide)
        assertEquals(setOf(key("a.removed")), result.removed)
        assertTrue(result.shouldNotify)
        // The second run adds a row with flag 2 and uses a host whose first lambda returns false;
        // shouldNotify is then false.
        row("a.work", 2, 0, 0)
        result = coroutineScope { CheckAppsChangedTask(LauncherHost(app, { false }, host.preferences, db, host.launcher, host.userCache)) }
        assertFalse(result.shouldNotify)
    }

    @Test
    fun pathLoadParsesTheShapeOrFallsBackToTheSquircle() = runBlocking {
        val holder = app.koin.get<ResourceHolder>()
        val mask = app.resources.getIdentifier("config_icon_mask", "string", "android")
        // Each resource id is paired with the path data its loaded shape must match.
        // R.string.almost_done is paired with the literal squircle path.
        for ((id, data) in listOf(mask to app.getString(mask), android.R.string.config_defaultAssistant to "", R.string.almost_done to "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z")) {
            val scope = ShapeScope()
            // The load returns the scope's own map, filled under keys "a" and "b" in order. Both
            // shapes are compared point by point through approximate(1f) with zero tolerance.
            val load = PathLoadCoroutine(holder, ShapeArgs(id), listOf("a", "b"), scope, null) as suspend (Context) -> Any?
            assertSame(scope.shapes, load(app))
            assertEquals(listOf("a", "b"), scope.shapes.keys.toList())
            assertArrayEquals(androidx.core.graphics.PathParser.createPathFromPathData(data).approximate(1f), scope.shapes["a"]!!.approximate(1f), 0f)
        }
    }

    @Test
    fun accessDeniedActivityRunsTheActionFromKoin() {
        // Setting up the activity runs the Koin action. After idling, the app has started its own
        // details settings screen for its package.
        Robolectric.buildActivity(AccessDeniedActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals(app.packageName, intent.data!!.schemeSpecificPart)
    }
}
