/*
 * Acts as a zero-argument function that fetches one notification dependency from Koin through the
 * messaging service, chosen by a fixed index: 0 to 4 select the token module, parser, mapper,
 * channel setup and cart count repository, and any other index yields the secret promo repository.
 */
package notifications

import app.form.SecretPromoRepository
import cart.CartItemCountRepository
import com.evvolio.android.notification.FirebaseNotificationParser
import com.evvolio.android.notification.EvvolioFirebaseMessagingService
import org.koin.android.ext.android.get

class DependencyResolver(
    private val service: EvvolioFirebaseMessagingService,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> service.get<PushTokenModule>()
            1 -> service.get<FirebaseNotificationParser>()
            2 -> service.get<RemoteNotificationMapper>()
            3 -> service.get<NotificationChannelSetup>()
            4 -> service.get<CartItemCountRepository>()
            else -> service.get<SecretPromoRepository>()
        }
    }
}
