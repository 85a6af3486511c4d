package app.checkout6

import android.os.Parcelable
import app.model.ViewStateMarker
import kotlinx.parcelize.Parcelize

/** What the payment cards bottom sheet hands back to checkout. */
sealed interface CheckoutAction : Parcelable {

    /** The user asked to add a new card. */
    @Parcelize
    data object AddCard : CheckoutAction

    /** The user picked a payment method: a saved card or Google Pay. */
    @Parcelize
    data class Select(val cardId: ViewStateMarker) : CheckoutAction
}
