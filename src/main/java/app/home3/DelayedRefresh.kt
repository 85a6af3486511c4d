/*
 * After a two-second delay, starts notification state tracking in the analytics global scope, so
 * once launched it is not cancelled along with the caller's coroutine.
 */
package app.home3

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class DelayedRefresh(
    val viewModel: HomeViewModel
) {
    suspend fun run() {
        delay(2.seconds)
        viewModel.notificationAnalytics.globalScope.launch {
            NotificationStateTrackingCoroutine(viewModel.notificationAnalytics, null).invoke(this)
        }
    }
}
