/*
 * Maps each remote notification kind to a navigation route, or to null when it has no screen to
 * open; the empty RemoteNotificationMapper class only serves as a receiver for the same mapping.
 */
package notifications

import app.navigation.destinations.AccountScreenDestination
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ShoppingProductScreenFromHomeDestination
import app.navigation.destinations.OrderDetailFromHomeDestination
import app.navigation.destinations.MiscScreenDestination
import app.navigation.destinations.CartScreenDestination
import com.ramcosta.composedestinations.spec.Direction as NavRoute
import com.evvolio.android.data.model.RemoteNotification

class RemoteNotificationMapper

fun RemoteNotification.toRoute(): NavRoute? =
    when (this) {
        // An abandoned cart opens the cart with no promo code, while SpecialPromoCode opens the
        // same screen and passes its code.
        RemoteNotification.AbandonedCart -> CartScreenDestination.buildRoute(promoCode = null)
        RemoteNotification.AddedProductReviewed -> MiscScreenDestination.AddedProducts
        RemoteNotification.FavoriteProductDiscount -> AccountScreenDestination
        RemoteNotification.ReviewProducts -> HomeScreenDestination.buildRoute(
            scrollToReviews = true,
            fromSecretPromoReminder = false
        )

        is RemoteNotification.ProductDetail -> ShoppingProductScreenFromHomeDestination.buildRoute(
            id = productId,
            showReviewsDialog = false
        )

        is RemoteNotification.OrderDetails -> OrderDetailFromHomeDestination(orderId)
        is RemoteNotification.SpecialPromoCode -> CartScreenDestination.buildRoute(promoCode = promoCode)
        is RemoteNotification.ShoppingCartUpdate -> null

        is RemoteNotification.SecretPromoCode -> null
    }

fun RemoteNotificationMapper.toRoute(notification: RemoteNotification): NavRoute? = notification.toRoute()
