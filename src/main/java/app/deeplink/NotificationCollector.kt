/*
 * Forwards each result from the handler's intentFlow to the navigator's handle, together with the
 * help-center state; collect suspends for as long as the flow emits.
 */
package app.deeplink

import app.navigation2.AppNavigator
import helpcenter.HelpCenterState

class NotificationCollector(
    private val handler: DeepLinkHandler,
    private val notifications: AppNavigator,
    private val scope: HelpCenterState,
) {
    suspend fun collect() {
        handler.intentFlow.collect { intent ->
            notifications.handle(intent, scope)
        }
    }
}
