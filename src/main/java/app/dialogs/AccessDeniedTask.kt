/*
 * Gets an AccessDeniedAction from the activity's koin and invokes it, suspending until it
 * finishes.
 */
package app.dialogs

import bitpit.launcher.ui.AccessDeniedActivity

suspend fun AccessDeniedTask(self: AccessDeniedActivity) {
	val action = self.koin.get<AccessDeniedAction>()
	action()
}
