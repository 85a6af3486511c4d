/*
 * Turns an incoming Android Intent into a navigation result and publishes it on a conflated
 * channel that is exposed as intentFlow. handle tries the sources in order: notification extras
 * carrying "actionType" are parsed and mapped to a route, and otherwise the intent's data URL is
 * matched against path groups. A matched URL is skipped, opened as a web screen, or sent to the
 * API for decoding on the global scope. loadingState tracks whether a decode is running and also
 * blocks a second decode while one is in flight. An intent that matches nothing, or whose decode
 * fails, is emitted as an UnknownResult.
 */
package app.deeplink

import app.navigation.destinations.ProductsSearchScreenFromHomeDestination
import app.navigation.destinations.ShoppingProductScreenFromHomeDestination
import app.navigation.destinations.WebScreenDestination
import app.analytics.AnalyticsEvent
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.listing.Brand
import app.listing.Category as Category2
import app.ui.util2.UiUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import android.app.Application
import android.content.Intent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.R
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.deeplink.network.model.DecodedDeepLink
import com.evvolio.android.notification.FirebaseNotificationParser
import notifications.RemoteNotificationMapper
import java.util.concurrent.CancellationException

class DeepLinkHandler(
    private val firebaseNotificationParser: FirebaseNotificationParser,
    private val notificationDeepLinkMapper: RemoteNotificationMapper,
    private val globalScope: CoroutineScope,
    private val api: EvvolioApi,
    private val application: Application,
    monitorBuilder: MonitorBuilder,
) {
    /**
     * Works as a lock as well as a UI signal: handle flips it to true with compareAndSet, and the
     * launched job's finally block resets it.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingStateReadOnly: StateFlow<Boolean> = loadingState

    /**
     * CONFLATED keeps only the latest undelivered result, so trySend never fails for lack of
     * space, and an uncollected result is replaced by a newer one.
     */
    private val intentChannel = Channel<IntentResult>(Channel.CONFLATED)
    val intentFlow: Flow<IntentResult> = intentChannel.receiveAsFlow()

    private val monitor = monitorBuilder.createOperation("deep_link", MonitorType.Repository)

    /**
     * Returns at once, and results arrive only through intentFlow. Each call sends at most one
     * result; for root-path links it is sent later from a coroutine.
     */
    fun handle(intent: Intent, source: DeepLinkSource) {
        intent.extras
            ?.takeIf { it.containsKey("actionType") }
            ?.let {
                try {
                    // If parsing throws or the mapper yields null, the chain falls through to the
                    // URL checks below.
                    notificationDeepLinkMapper.toRoute(firebaseNotificationParser.parseBundle(it))
                } catch (exception: Exception) {
                    LoggerHolder.logError()
                    // Cancellation is rethrown before reporting so that it is never recorded as a
                    // crash.
                    if (exception is CancellationException) throw exception
                    val reporter = FirebaseCrashlytics.getInstance()
                    val bundle = CustomKeysAndValues.Builder()
                    bundle.putString("message", "Failed to parse Intent as Firebase notification")
                    reporter.recordException(exception, bundle.build())
                    // Returning null makes the next let skip, so a bad notification payload is
                    // then handled as a plain URL.
                    null
                }
            }
            ?.let {
                intentChannel.trySend(DirectionResult(intent = intent, source = source, direction = it))
                // A non-local return from handle, since let is inline, so no URL checks run after
                // a notification route is sent.
                return
            }

        val url = intent.dataString
        if (url == null) {
            // An intent with neither a usable notification route nor data ends here as unknown.
            intentChannel.trySend(UnknownResult(intent = intent, source = source))
            return
        }

        // Skip app-scheme links and, on create, links matching a first path
        if (url.startsWith("exampleapp://", ignoreCase = false) ||
            (source == DeepLinkSource.OnCreate && UiUtils.matchesAnyFirstPath(url))
        ) {
            // Skipped links send nothing at all, so collectors see no result for them.
            return
        }

        if (UiUtils.matchesAnySecondPath(url)) {
            // Only these two prefixes get a title; any other second-path link opens the web screen
            // with an empty title.
            val title = when {
                UiUtils.matchesPrefixedPath(url, "/reset-password") -> application.getString(R.string.password_reset)
                UiUtils.matchesPrefixedPath(url, "/verify-account") -> application.getString(R.string.verify_account)
                else -> ""
            }

            val direction = WebScreenDestination(title, url, true)
            intentChannel.trySend(DirectionResult(intent = intent, source = source, direction = direction))
            return
        }

        if (UiUtils.matchesRootPath(url)) {
            // If a decode is already running, this URL is dropped without sending any result.
            if (!loadingState.compareAndSet(expect = false, update = true)) return // guard against duplicates

            globalScope.launch {
                try {
                    val operation = monitor.startOperation("try_decode")
                    try {
                        // A null data field throws here, so it ends in the failure branch and
                        // produces an UnknownResult.
                        val decoded = api.decodeDeepLink(url).data!!
                        val direction = when (decoded) {
                            is DecodedDeepLink.Category -> ProductsSearchScreenFromHomeDestination.route(
                                Category2(id = decoded.id, title = decoded.name)
                            )
                            is DecodedDeepLink.Brand -> ProductsSearchScreenFromHomeDestination.route(
                                Brand(id = decoded.id, title = decoded.name)
                            )
                            is DecodedDeepLink.Product -> ShoppingProductScreenFromHomeDestination.buildRoute(decoded.id, false)
                        }

                        intentChannel.send(DirectionResult(intent = intent, source = source, direction = direction))
                    } catch (throwable: Throwable) {
                        // On failure the operation is stopped, logged, marked as OperationFailure
                        // and reported. JSON errors are also reported as parse errors, and the
                        // exception is then rethrown so the outer catch sends UnknownResult.
                        if (throwable !is CancellationException) {
                            operation.stop()
                            LoggerHolder.logError()
                            operation.logEvent(operation.attributes, AnalyticsEvent.OperationFailure)
                            operation.reportError(FirebaseCrashlytics.getInstance(), throwable)
                            if (throwable is JsonEncodingException || throwable is JsonDataException) {
                                operation.reportParseError(throwable)
                            }
                            throw throwable
                        }
                        // On cancellation the operation is stopped and logged as OperationCancel,
                        // then rethrown so the coroutine ends as cancelled.
                        operation.stop()
                        LoggerHolder.logWarning()
                        operation.logEvent(operation.attributes, AnalyticsEvent.OperationCancel)
                        throw throwable
                    }
                    // Reached only after the direction has been sent.
                    operation.complete()
                } catch (cancellation: CancellationException) {
                    // Cancellation passes through without an unknown result, while other
                    // Exceptions become UnknownResult; Throwables that are not Exceptions
                    // propagate to the scope.
                    throw cancellation

                } catch (_: Exception) {
                    intentChannel.send(UnknownResult(intent = intent, source = source))

                } finally {
                    // Runs on every path, so the next root-path link can start a decode.
                    loadingState.value = false
                }
            }
            return
        }

        // A URL that matches none of the path groups is reported as unknown.
        intentChannel.trySend(UnknownResult(intent = intent, source = source))
    }
}
