/*
 * Bundles the API, scope, Firebase messaging, auth repository and one monitor operation used by
 * the token request and send classes; the monitor is created once per instance.
 */
package notifications

import app.auth.AuthRepository
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import com.google.firebase.messaging.FirebaseMessaging
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.CoroutineScope

class PushTokenModule(
    val api: EvvolioApi,
    val globalScope: CoroutineScope,
    val firebaseMessaging: FirebaseMessaging,
    val authRepository: AuthRepository,
    monitorBuilder: MonitorBuilder
) {
    val monitor = monitorBuilder.createOperation(
        name = "firebase_messaging_token",
        layer = MonitorType.Repository
    )
}
