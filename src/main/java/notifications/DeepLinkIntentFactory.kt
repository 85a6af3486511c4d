package notifications

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.ramcosta.composedestinations.spec.Direction as NavRoute
import com.evvolio.android.MainActivity

class DeepLinkIntentFactory(
    private val application: Application
) {
    fun createPendingIntent(route: NavRoute): PendingIntent {
        val context = application
        val intent = TaskStackBuilder.create(context).apply {
            addNextIntentWithParentStack(
                Intent(context, MainActivity::class.java).apply {
                    data = Uri.parse("exampleapp://${route.route}")
                }
            )
        }

        // Request code 0 is shared, but the URI differs per route, so different routes get
        // different PendingIntents while the same route reuses and updates one.
        return intent.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }
}
