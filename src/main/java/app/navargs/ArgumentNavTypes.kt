/*
 * Declares one ParcelableNavType for each Parcelable argument or result type named here. Each one
 * writes its value into the route as the serializer's text, keeps the object itself in bundles and
 * saved state, and carries null as a fixed marker string.
 */
package app.navargs

import app.navtype.ParcelableNavType
import com.evvolio.android.data.model.BannerDetailId
import com.evvolio.android.data.model.Email
import com.evvolio.android.data.model.PaymentMethodId
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.ui.customlist.network.model.Emoji
import paymentcard.PaymentCardOptionsResult

val emailNavType = ParcelableNavType(Email::class.java)

val bannerDetailIdNavType = ParcelableNavType(BannerDetailId::class.java)

val paymentMethodIdNavType = ParcelableNavType(PaymentMethodId::class.java)

val productReviewNavType = ParcelableNavType(ProductReview::class.java)

val emojiPickerResultNavType = ParcelableNavType(Emoji::class.java)

val paymentCardOptionsResultNavType = ParcelableNavType(PaymentCardOptionsResult::class.java)
