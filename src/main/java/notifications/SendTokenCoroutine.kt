/*
 * Obtains a push token from a supplied suspend block and sends it to the backend only when a user
 * is signed in. Each outcome is reported through the module's monitor as completed, cancelled or
 * failed.
 */
package notifications

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.util.concurrent.CancellationException
import logging.Logger as Logger2

class SendTokenCoroutine(
    private val module: PushTokenModule,
    private val block: suspend () -> String
) {
    suspend fun run() {
        // Holder for performance/error monitoring of this operation.
        val monitor = module.monitor.start("sendToken")

        try {
            // Obtain the token first, then send it to the backend if the user is signed in.
            val token = block.invoke()

            val isCurrentUserSignedIn = module.authRepository.isSignedIn()

            if (isCurrentUserSignedIn.not()) {
                Logger2.debug("User is not signed in at this point: ${monitor.operationName}")
                monitor.report(
                    monitor.state,
                    AnalyticsEvent.OperationCancel,
                    { logReason("User is not signed in at this point") }
                )
                // The token already obtained is dropped here; nothing is sent and complete is not
                // called.
                return
            }

            Logger2.info("Trying to send token")

            module.api.saveNotificationToken(token)

            monitor.complete()
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                Logger2.warn("Sending firebase token was cancelled: ${monitor.operationName}")

                monitor.finish(monitor.state, AnalyticsEvent.OperationCancel)

                // Rethrown after the monitor is finished, so cancellation still reaches the
                // caller.
                throw ex
            } else {
                Logger2.error("Failed to obtain and send messaging token: ${monitor.operationName}")

                monitor.finish(monitor.state, AnalyticsEvent.OperationFailure)

                monitor.reportError(FirebaseCrashlytics.getInstance(), ex)

                // Moshi encoding and decoding errors are reported twice: once as general errors
                // above and once here.
                if (ex is JsonEncodingException || ex is JsonDataException) {
                    // Report JSON (de)serialization errors separately
                    monitor.reportSerializationError(ex)
                }
            }
        }
    }
}
