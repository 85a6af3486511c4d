/*
 * Registers the app's notification channel groups and channels when an instance is constructed,
 * then posts notifications on a channel the caller chooses. Construction creates the Firebase
 * fallback channel and an app group holding four channels. It also creates a second group and
 * re-registers into it any existing channels whose ids start with intercom_. showNotification
 * checks the runtime permission, applies shared styling, lets the caller's builder block adjust
 * it, and posts the result under a random id.
 */
package notifications

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.theme4.EvvolioColors
import com.evvolio.android.R
import kotlin.random.Random

class NotificationChannelSetup(
    private val application: Application,
    private val notificationManager: NotificationManagerCompat,
    private val mapDirectionToPendingIntentUseCase: DeepLinkIntentFactory
) {
    /**
     * Runs on every construction, and re-creating a channel or group with an existing id does not
     * duplicate it.
     */
    init {
        // Set up fallback notification channel
        com.google.firebase.messaging.CommonNotificationBuilder.getOrCreateChannel(
            application,
            "fcm_fallback_notification_channel",
            Bundle.EMPTY
        )

        // Registration of the default notification channels
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroupCompat.Builder("evvolio")
                .setName(application.getString(R.string.evvolio_notification_group_title))
                .build()
        )

        // Only the targeting channel below uses high importance; marketing, interaction and order
        // use the default level.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(
                "evvolio_marketing",
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            )
                .setName(application.getString(R.string.evvolio_backend_notification_channel_marketing_title))
                .setGroup("evvolio")
                .build()
        )
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(
                "evvolio_targeting",
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
                .setName(application.getString(R.string.evvolio_backend_notification_channel_targeting_title))
                .setGroup("evvolio")
                .build()
        )
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(
                "evvolio_interaction",
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            )
                .setName(application.getString(R.string.evvolio_backend_notification_channel_interaction_title))
                .setGroup("evvolio")
                .build()
        )
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(
                "evvolio_order",
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            )
                .setName(application.getString(R.string.evvolio_backend_notification_channel_order_title))
                .setGroup("evvolio")
                .build()
        )

        // Created before the move below, so the intercom_ channels are given a group that already
        // exists.
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroupCompat.Builder("intercom_by_evvolio")
                .setName(application.getString(R.string.intercom_notification_group_title))
                .build()
        )

        // Move the existing Intercom channels into the Intercom group
        val extraChannels =
            notificationManager.notificationChannelsCompat.filter { it.id.startsWith("intercom_") }.map { channel ->
                channel.toBuilder()
                    .setGroup("intercom_by_evvolio")
                    .build()
            }

        // When no intercom_ channel exists yet, the list is empty and nothing is re-registered.
        notificationManager.createNotificationChannelsCompat(extraChannels)
    }

    /**
     * action is passed as the notification's channel id; builder runs after the shared defaults,
     * so it can override the icon, color or auto-cancel setting.
     */
    fun showNotification(
        builder: NotificationCompat.Builder.() -> Unit,
        action: String
    ) {
        val context = application

        // Do not show notifications if the permission is lost
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without POST_NOTIFICATIONS granted, the call returns silently and nothing is built
            // or posted.
            return
        }

        val notification =
            NotificationCompat.Builder(context, action)
                .run {
                    setSmallIcon(R.drawable.ic_notification)

                    setColor(Color(EvvolioColors.light.primary.main.toULong()).toArgb())

                    setColorized(true)

                    setAutoCancel(true)

                    apply(builder)

                    build()
                }

        // Because the id is random, each call usually adds a separate notification instead of
        // replacing an earlier one with the same id.
        notificationManager.notify(Random.nextInt(), notification)
    }
}
