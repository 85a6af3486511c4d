/*
 * Receives Firebase push messages and token refreshes for the app. Each data payload goes first to
 * the Intercom client. Anything else must carry an actionType key; it is then parsed by
 * FirebaseNotificationParser, turned into a route by RemoteNotificationMapper and shown through
 * NotificationChannelSetup. Cart-count and secret-promo messages also update their repositories.
 * Collaborators are resolved from Koin on first use, and failures during parsing and handling are
 * logged and sent to Crashlytics instead of being thrown, except cancellation.
 */
package com.evvolio.android.notification

import cart.CartItemCountRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evvolio.android.data.model.RemoteNotification
import crashreport.CrashKeysBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.intercom.android.sdk.push.IntercomPushClient
import java.util.concurrent.CancellationException
import logging.LoggerHolder
import notifications.NotificationChannelSetup
import notifications.PushTokenModule
import notifications.RemoteNotificationMapper
import org.koin.android.ext.android.get
import app.form.SecretPromoRepository

class EvvolioFirebaseMessagingService : FirebaseMessagingService() {

    private val intercomClient = IntercomPushClient()

    /**
     * Each dependency is fetched from Koin on first access, and the synchronized lazy yields one
     * instance even if callbacks race.
     */
    private val tokenRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PushTokenModule>() }
    private val notificationParser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FirebaseNotificationParser>() }
    private val notificationMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RemoteNotificationMapper>() }
    private val notificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NotificationChannelSetup>() }
    private val shoppingCartUpdater by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CartItemCountRepository>() }
    private val promoCodeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SecretPromoRepository>() }

    override fun onMessageReceived(message: RemoteMessage) {
        val payload = message.data

        // Intercom pushes are handed off whole and never reach the app's own parsing.
        if (intercomClient.isIntercomPush(payload)) {
            intercomClient.handlePush(application, payload)
            return
        }

        val parser = notificationParser
        // Payloads without actionType are reported as UnknownFirebaseMessageException and dropped,
        // so nothing is shown.
        if ("actionType" !in payload) {
            reportException(
                exception = UnknownFirebaseMessageException(),
                reason = "Received unknown Firebase message ${message.messageId}"
            )
            return
        }

        try {
            val notification = parser.parseMap(payload)
            val route = notificationMapper.toRoute(notification)
            // A null route means this type has no screen to open, so nothing is displayed, but the
            // side effects below still run.
            if (route != null) {
                // requireNotNull fails for data-only messages that lack a notification block. That
                // exception lands in the catch below, and the side effects after it are skipped.
                notificationManager.showNotification(
                    requireNotNull(message.notification) { "Notification should not be null" },
                    route
                )
            }
            // Only cart-count and secret-promo messages do work beyond display; the other listed
            // types end at Unit.
            when (notification) {
                RemoteNotification.AbandonedCart,
                RemoteNotification.AddedProductReviewed,
                RemoteNotification.FavoriteProductDiscount,
                RemoteNotification.ReviewProducts,
                is RemoteNotification.OrderDetails,
                is RemoteNotification.ProductDetail,
                is RemoteNotification.SpecialPromoCode -> Unit
                is RemoteNotification.ShoppingCartUpdate -> {
                    shoppingCartUpdater.updateItemCount(notification.numberOfItems)
                }
                is RemoteNotification.SecretPromoCode -> {
                    promoCodeManager.saveSecretPromo(
                        notification.promoCode,
                        notification.expiresAt,
                        notification.discountPercentage,
                    )
                }
            }
        } catch (e: Exception) {
            // Parse errors wrapped by the parser also arrive here, so one bad payload is reported
            // without leaving the callback by exception.
            reportException(e, "Failed to handle remote message ${message.messageId}")
        }
    }

    override fun onNewToken(refreshedToken: String) {
        // The refreshed token goes both to the server through PushTokenModule and to Intercom, so
        // both can keep targeting this device.
        tokenRepository.sendTokenToServer(refreshedToken)
        intercomClient.sendTokenToIntercom(application, refreshedToken)
    }

    // Logs the failure and records it as a non-fatal crash report; cancellation is rethrown.
    private fun reportException(exception: Exception, reason: String?) {
        LoggerHolder.logger.error(exception, reason)
        // The exception is logged before this check, so cancellations still appear in logs, but
        // they are rethrown instead of being recorded as a crash.
        if (exception is CancellationException) {
            throw exception
        }
        val crashReporter = FirebaseCrashlytics.getInstance()
        val keys = CrashKeysBuilder()
        // The reason is attached as a "message" crash key, since UnknownFirebaseMessageException
        // carries no text of its own.
        if (reason != null) {
            keys.putString("message", reason)
        }
        crashReporter.recordException(exception, keys.build())
    }

    class UnknownFirebaseMessageException : RuntimeException()
}
