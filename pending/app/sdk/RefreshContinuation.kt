/*
 * Returns a coroutine block that calls RefreshController.refresh on the controller.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

internal fun startRefresh(controller: RefreshController): suspend CoroutineScope.() -> Unit = {
    RefreshController.refresh(controller, 1)
}
