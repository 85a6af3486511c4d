/*
 * Loads the promo state on the repository's IO dispatcher and shows a notification on the
 * evvolio_targeting channel, built by an ActionDispatcher.
 */
package app.form

import app.dispatch.ActionDispatcher
import kotlinx.coroutines.withContext

internal class SecretPromoSyncJob(
    private val manager: SecretPromoManager,
) {
    suspend fun run() {
        val store = manager.storeLazy.value
        // A disabled marketplace and a missing state both end the job without notifying.
        val state = if (store.isMarketplaceEnabledUseCase.isMarketplaceEnabled()) {
            withContext(store.ioDispatcher) {
                SecretPromoStateLoader(store).load()
            }
        } else {
            null
        } ?: return
        val action = ActionDispatcher(16, state, manager)
        val notifier = manager.notificationManager
        notifier.showNotification({ action(this) }, "evvolio_targeting")
    }
}
