/*
 * Turns push payloads, either FCM data maps or Android Bundles, into RemoteNotification values.
 * Both entry points read the same keys (actionType, actionData, expiresAt, percentage) and feed
 * one companion function that picks the notification type, after the action type string is decoded
 * through Moshi. Any failure along the way is rethrown as InvalidNotificationPayloadException with
 * the whole payload in its message. Such failures include a missing key, a bad number or date, or
 * an unparseable type.
 */
package com.evvolio.android.notification

import android.os.Bundle
import bundles.toReadableString
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.RemoteNotification
import com.evvolio.android.data.model.RemoteNotificationActionType
import com.squareup.moshi.Moshi
import kotlinx.datetime.Instant

class FirebaseNotificationParser(private val moshi: Moshi) {

    fun parseMap(map: Map<String, String>): RemoteNotification {
        return try {
            // The private exception type extends IllegalArgumentException, so callers catch it as
            // that type, with the original failure kept as cause.
            map.toRemoteNotification()
        } catch (e: Exception) {
            throw InvalidNotificationPayloadException(map.toString(), e)
        }
    }

    fun parseBundle(bundle: Bundle): RemoteNotification {
        return try {
            bundle.toRemoteNotification()
        } catch (e: Exception) {
            throw InvalidNotificationPayloadException(bundle.toReadableString(), e)
        }
    }

    private fun Map<String, String>.toRemoteNotification(): RemoteNotification {
        // getValue throws when actionType is absent. The other keys may be missing and stay null
        // until a type needs them.
        return toRemoteNotification(
            type = parseActionType(getValue("actionType")),
            actionData = get("actionData"),
            expiresAt = get("expiresAt"),
            discountPercentage = get("percentage")
        )
    }

    private fun Bundle.toRemoteNotification(): RemoteNotification {
        // The Bundle path fails the same way, through !!, when actionType is absent.
        return toRemoteNotification(
            type = parseActionType(getString("actionType")!!),
            actionData = getString("actionData"),
            expiresAt = getString("expiresAt"),
            discountPercentage = getString("percentage")
        )
    }

    private fun parseActionType(type: String): RemoteNotificationActionType {
        val actionTypeClass = RemoteNotificationActionType::class
        // The string is fed to the Moshi adapter as a plain JSON value, so it must match how that
        // adapter maps RemoteNotificationActionType. A null result fails in requireNotNull.
        val adapter = moshi.adapter(actionTypeClass.java)
        return requireNotNull(adapter.fromJsonValue(type)) {
            "Could not parse notification value $type into ${actionTypeClass.simpleName}"
        }
    }

    private class InvalidNotificationPayloadException(payload: String, override val cause: Exception?) : IllegalArgumentException(
        "Received notification with invalid payload: $payload"
    )

    private companion object {

        fun toRemoteNotification(
            type: RemoteNotificationActionType,
            actionData: String?,
            expiresAt: String?,
            discountPercentage: String?
        ): RemoteNotification {
            // Types without data ignore every optional field. The others throw
            // NullPointerException through !! when actionData is missing.
            return when (type) {
                RemoteNotificationActionType.AbandonedCart -> RemoteNotification.AbandonedCart
                RemoteNotificationActionType.FavoriteProductDiscount -> RemoteNotification.FavoriteProductDiscount
                // actionData must be a decimal integer: "42" gives OrderId(42), while "42a" throws
                // NumberFormatException.
                RemoteNotificationActionType.OrderDetails -> RemoteNotification.OrderDetails(OrderId(actionData!!.toInt()))
                RemoteNotificationActionType.AddedProductReviewed -> RemoteNotification.AddedProductReviewed
                RemoteNotificationActionType.ReviewProducts -> RemoteNotification.ReviewProducts
                RemoteNotificationActionType.ProductDetail -> {
                    // Product ids keep the raw string, with no numeric check.
                    RemoteNotification.ProductDetail(ProductId(actionData!!))
                }
                RemoteNotificationActionType.ShoppingCartUpdate -> {
                    // actionData is the new cart item count, so "3" becomes 3.
                    RemoteNotification.ShoppingCartUpdate(actionData!!.toInt())
                }
                RemoteNotificationActionType.SpecialPromoCode -> {
                    RemoteNotification.SpecialPromoCode(promoCode = actionData!!)
                }
                RemoteNotificationActionType.SecretPromoCode -> {
                    // All three fields are required. expiresAt must be an ISO-8601 instant
                    // accepted by Instant.parse, and percentage must be an integer, so "15" gives
                    // 15.
                    RemoteNotification.SecretPromoCode(
                        promoCode = actionData!!,
                        expiresAt = Instant.parse(expiresAt!!),
                        discountPercentage = discountPercentage!!.toInt()
                    )
                }
            }
        }
    }
}
