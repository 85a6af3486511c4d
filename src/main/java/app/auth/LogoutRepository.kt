/*
 * Signs the user out on the server, clears local data through LogoutUseCase and logs a signed-out
 * analytics event, then signals completion through logoutEvents. Because the channel behind that
 * flow is conflated, a slow observer sees one pending event rather than one per logout.
 * forceLogOut uses isLoggingOut as a compare-and-set guard, so any caller arriving during a run
 * returns at once without starting a second sign-out. The channel and flag are internal so that
 * logoutJob can share them.
 */
package app.auth

import app.account.LogoutUseCase
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import app.home2.GlobalErrorPresenter
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import retrofit2.HttpException
import java.util.concurrent.atomic.AtomicBoolean

class LogoutRepository(
    private val api: EvvolioApi,
    private val clearUserDataUseCase: LogoutUseCase,
    internal val globalScope: CoroutineScope,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    private val analytics: EventLogger,
    monitorBuilder: MonitorBuilder,
) {

    internal val mutableLogoutEvents = Channel<Unit>(Channel.CONFLATED)
    /**
     * receiveAsFlow gives each event to only one of several concurrent collectors.
     */
    val logoutEvents = mutableLogoutEvents.receiveAsFlow()
    internal val isLoggingOut = AtomicBoolean(false)
    internal val logoutMonitor = monitorBuilder.createOperation(
        name = "logout_repository",
        layer = MonitorType.Repository,
    )

    /**
     * The remote call runs first. If it throws, local data is not cleared and no analytics event
     * is logged.
     */
    suspend fun signOutAndClearData() {
        logOutRemotely(api)
        clearUserDataUseCase.logout()
        analytics.logEventWithNoParams(AnalyticsEvent.AccountPrivacySignedOut)
    }

    suspend fun forceLogOut() {
        // If the flag is already true, the call returns without doing anything.
        if (isLoggingOut.compareAndSet(false, true)) {
            try {
                signOutAndClearData()
            } finally {
                mutableLogoutEvents.send(Unit)
                isLoggingOut.set(false)
            }
            return
        }
    }

    /**
     * An HTTP 401 is swallowed so that local clearing still happens. Any other HTTP code or
     * exception is rethrown.
     */
    private suspend fun logOutRemotely(api: EvvolioApi) {
        try {
            api.logOut()
        } catch (err: Exception) {
            when (err) {
                is HttpException -> if (err.code() != 401) {
                    throw err
                }
                else -> throw err
            }
        }
    }
}
