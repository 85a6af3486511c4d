/*
 * Schedules an inexact wake-up alarm that broadcasts the secret-promo reminder action to the app's
 * receiver, timed from when a promo expires. The other constructor values are exposed for
 * collaborators such as SecretPromoSyncJob.
 */
package app.form

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import app.analytics.EventLogger
import com.evvolio.android.EvvolioBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import notifications.DeepLinkIntentFactory
import notifications.NotificationChannelSetup
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

class SecretPromoManager(
    val application: Application,
    val alarmManager: AlarmManager,
    val notificationManager: NotificationChannelSetup,
    val storeLazy: Lazy<SecretPromoRepository>,
    val mapDirectionToPendingIntentUseCase: DeepLinkIntentFactory,
    val globalScope: CoroutineScope,
    val clock: Clock,
    val timeZone: TimeZone,
    val analytics: EventLogger,
) {
    /** Schedules the reminder alarm unless [expiresAt] plus [reminderWindow] already lies in the past. */
    fun scheduleReminder(expiresAt: Instant) {
        val now = clock.now()
        val notifyWindowStart = expiresAt + reminderWindow
        // With the 40..80 minute delays the cut-off is 160 minutes, so for a promo expiring at
        // 12:00 nothing is scheduled once now passes 14:40.
        if (notifyWindowStart < now) return
        // The delivery window opens at expiry plus 80 minutes and lasts 40 minutes, so the 12:00
        // example fires between 13:20 and 14:00.
        val triggerAtMillis = (expiresAt + reminderDelays.endInclusive).toEpochMilliseconds()
        val windowLengthMillis = (reminderDelays.endInclusive - reminderDelays.start).inWholeMilliseconds
        val intent = Intent(application, EvvolioBroadcastReceiver::class.java)
        intent.action = "com.evvolio.android.SECRET_PROMO_REMINDER"
        // A fixed request code 0 with FLAG_CANCEL_CURRENT replaces any earlier reminder intent, so
        // only the latest schedule stays pending.
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, windowLengthMillis, pendingIntent)
    }

    companion object {
        val reminderDelays: ClosedRange<Duration> = 40.minutes..80.minutes
        val reminderWindow: Duration = reminderDelays.endInclusive * 2
    }
}
