/*
 * Maps an integer kind to one stateless one-argument function, so a single class can serve many
 * lambdas of unrelated types. Branches that cast arg throw ClassCastException when given an
 * argument of the wrong type for their kind. Empty branches ignore arg and return Unit.
 */
package app.checkout2

import android.app.Application
import android.content.Context
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.evvolio.android.data.model.CartResponse
import com.evvolio.android.ui.routines.network.model.FenmeLia
import com.google.firebase.analytics.ParametersBuilder
import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage as AnalyticsRequestStorage
import app.orderdetail.ProductItem as ProductItem2
import app.drabenix.SelectableCustomList
import app.checkout.model.CheckoutItem
import app.checkout.model.CheckoutItem.PartnerHeader
import app.checkout.model.Product
import app.links.PlatformLink
import kotlin.jvm.functions.Function1
import org.json.JSONObject

/** Several one-argument lambdas without captured state; [kind] selects which one runs. */
class MappingFunction1(private val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {}
        1 -> { (arg as ParametersBuilder).param("payment_type", "Credit Card") }
        2 -> {}
        3 -> {}
        4 -> {}
        5 -> {}
        6 -> {}
        7 -> {}
        8 -> {}
        9 -> {}
        // Scales by 0.8, so 10.0f gives 8.0f.
        10 -> (arg as Float) * 0.8f
        // getString throws JSONException if platform or url is absent.
        11 -> { (arg as JSONObject).let { json -> PlatformLink(json.getString("platform"), json.getString("url")) } }
        12 -> { (arg as CartResponse.Partner).items }
        13 -> { (arg as CartResponse.Product).imageUrl }
        14 -> {}
        15 -> (arg as ProductItem2).let { product -> product.copy(isSelected = !product.isSelected) }
        16 -> { (arg as SelectableCustomList).list.listId }
        // Formats an entry as key=value, so ("id", 5) gives "id=5"; the key must be a String, and
        // a null value prints as null.
        17 -> { (arg as Pair<*, *>).let { (key, value) -> (key as String) + "=" + value } }
        // Kinds 18 and 19 give an item's id and its type label; both whens cover exactly the two
        // CheckoutItem subtypes.
        18 -> (arg as CheckoutItem).let { checkoutItem -> when (checkoutItem) {
            is PartnerHeader -> checkoutItem.partnerId
            is Product -> checkoutItem.data.productId
        } }
        19 -> (arg as CheckoutItem).let { checkoutItem -> when (checkoutItem) {
            is PartnerHeader -> "partner_header"
            is Product -> "product"
        } }
        20 -> {}
        // Integer division truncates toward zero: 5 gives 2 and -5 gives -2.
        21 -> (arg as Int) / 2
        22 -> (arg as Int) / 2
        // The parameter types of 23 and 24 are private to the payment library: only their toString
        // is called.
        23 -> { arg.toString() }
        24 -> { arg.toString() }
        // The storage is built from the application context of whatever Context is passed.
        25 -> AnalyticsRequestStorage((arg as Context).applicationContext as Application)
        // An unset system property maps to an empty string instead of null.
        26 -> (arg as String).let { name -> System.getProperty(name) ?: "" }
        // Ignores arg and returns a Compose ContentTransform that fades new content in while old
        // content fades out.
        27 -> fadeIn() togetherWith fadeOut()
        else -> "skin_routine_${(arg as FenmeLia).id}"
    }
}
