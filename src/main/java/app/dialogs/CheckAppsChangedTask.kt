package app.dialogs

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import android.text.format.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.CheckAppsChangedTask(host: LauncherHost): AppsChangedResult {
	val pm = host.context.packageManager
	val filter = async { host.filter() }

	val prefs = host.preferences
	val lastUpdatedTime = prefs.getLong("bitpit.launcher.key.LAST_UPDATED_DB_TIME", 0)

	val db = host.database

	val query = SqlQuery.of("\n        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date\n        FROM App\n        ", 0)
	lateinit var apps: Array<AppRow?>

	with(db.transactor) {
		begin()
		val cursor = query(query)
		try {
			// Sized to the row count so every slot is filled by the loop below; the later app!!
			// relies on that.
			apps = arrayOfNulls(cursor.count)
			var idx = 0
			while (cursor.moveToNext()) {
				apps[idx] = AppRow().apply {
					packageName = cursor.getString(0)
					className = cursor.getString(1)
					flags = cursor.getInt(2)
					versionCode = cursor.getLong(3)
					lastUpdatedDate = cursor.getLong(4)
					user = cursor.getLong(5)
					installDate = cursor.getLong(6)
				}
				idx++
			}
		} finally {
			cursor.close()
			query.release()
		}
	}

	// Collect all possibilities for a app.
	val activities = host.launcher.activityList()
	val installedActivities = HashMap<ComponentKey, LauncherActivityInfo>(activities.size)

	val userCache = host.userCache
	val unlocked = userCache.unlockedUsers()

	// Components to upsert.
	val upsert = HashSet<ComponentKey>()
	// Components to remove.
	val removed = HashSet<ComponentKey>()
	// Components to mark disabled.
	val disabled = HashSet<ComponentKey>()
	// Components to hide.
	val hide = HashSet<ComponentKey>()

	val now = System.currentTimeMillis()
	// Cutoffs are the current time minus 3 and 14 days. A row installed before them is old enough
	// to hide or remove.
	val holdIcon = (now - (3 * DateUtils.DAY_IN_MILLIS))
	val holdApp = (now - (14 * DateUtils.DAY_IN_MILLIS))

	// Collect the app activities.
	activities.forEach { a ->
		val key = ComponentKey(a.componentName, userCache.userId(a.user))
		// Every installed activity starts as an upsert candidate. A matching db row drops it only
		// when the row is already current.
		upsert.add(key)
		installedActivities[key] = a
	}

	// Check each app if it should be updated on db.
	var shouldNotify = true
	apps.forEach { app ->
		app!!

		// Row user must equal userCache.userId(...) from the activity keys, or the lookup misses.
		val key = ComponentKey(ComponentName(app.packageName, app.className), app.user)

		val installedActivity = installedActivities[key]
		// If there's no installed app.
		if (installedActivity == null) {
			// Rows with flag 2 are only handled when the filter allows it.
			if ((app.flags and 2) == 2) {
				// The filter result is awaited only for flag-2 rows without an installed activity.
				// A false result skips the row and suppresses notification.
				if (!filter.await()) {
					shouldNotify = false
					return@forEach
				}
			}
			if ((app.flags and 0x100) == 0x100) {
				if (holdIcon > app.installDate) {
					hide.add(key)
				}
			} else if ((app.flags and 0x200) == 0x200) {
				if (holdApp > app.installDate) {
					removed.add(key)
				}
			} else {
				disabled.add(key)
			}
			// If there are an installed app connected to db row,
		} else {
			// Keep the key in upsert only if the db row needs updating.
			val pi = pm.getPackageInfoCompat(app.packageName)
			// Without package info the key stays in upsert.
			if (pi != null) {
				if (!LauncherHost.shouldUpsert(installedActivity, app, pi, installedActivity.user, unlocked, lastUpdatedTime, false)) {
					upsert.remove(key)
				}
			}
		}
	}
	// Stops the filter job if it was never awaited.
	filter.cancel(null)
	AppLog.logger.log("CheckAppsChangedTask: upsert=$upsert disable=$disabled hide=$hide remove=$removed")
	return AppsChangedResult(upsert, removed, disabled, hide, shouldNotify)
}
