/*
 * OkHttp interceptor that passes each request on and reacts to the outcome. Successful responses
 * return at once. A 401 logs an analytics event and starts logout only if no logout is already
 * under way. A 500 logs an event and hands the URL, code and body to HttpErrorReporter. Every
 * response is returned to the chain unchanged. Network IOExceptions are logged by type and then
 * rethrown.
 */
package app.errorreport

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.auth.LogoutRepository
import app.auth.logoutJob
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class HttpErrorInterceptor(
    private val tokenState: Lazy<LogoutRepository>,
    private val sendHttpErrorReportUseCase: HttpErrorReporter,
    private val analytics: EventLogger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            when {
                response.isSuccessful -> {
                    return response
                }
                response.code == 401 -> {
                    analytics.logEventWithNoParams(AnalyticsEvent.CoreTokenExpiredError)
                    // Lazy defers creating the logout repository until the first 401 needs it.
                    val repository = tokenState.value
                    // compareAndSet lets only the first of several concurrent 401s start
                    // logoutJob; the others find the flag already true and skip.
                    if (repository.isLoggingOut.compareAndSet(false, true)) {
                        repository.globalScope.launch { repository.logoutJob() }
                    } // else we are already logging out
                }
                response.code == 500 -> {
                    analytics.logEventWithNoParams(AnalyticsEvent.CoreInternalServerError)
                    sendHttpErrorReportUseCase.reportHttpError(
                        response.request.url,
                        response.code,
                        response.body
                    )
                }
            }
            return response
        } catch (e: IOException) {
            handleFailure(e)
            // Rethrown so the caller still sees the network failure; logging it does not swallow
            // it.
            throw e
        }
    }

    private fun handleFailure(e: IOException) {
        when (e) {
            is SocketTimeoutException -> {
                analytics.logEventWithNoParams(AnalyticsEvent.SocketTimeoutException)
            }
            is UnknownHostException -> {
                analytics.logEventWithNoParams(AnalyticsEvent.UnknownHostException)
            }
            else -> {
                // Other IOExceptions carry their message, or toString() when the message is null.
                analytics.logEvent(AnalyticsEvent.IOException) {
                    param("Message", e.message ?: e.toString())
                }
            }
        }
    }
}
