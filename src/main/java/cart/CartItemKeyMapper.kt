/*
 * Maps a list index to a lazy-list content type, choosing the rule by the kind passed in. Some
 * kinds derive a value from the item: a CartItem's contentType, a FenmeLiaStep subclass name or a
 * FenmeLia id. Others return a fixed string, and the rest only read the item and return null.
 */
package cart

import com.evvolio.android.data.model.Review
import com.evvolio.android.ui.routines.network.model.FenmeLia
import listing.contentType
import cart2.CartItem
import checkout.paymentcards.PaymentMethod
import app.fenmelia.detail.FenmeLiaStep

class CartItemKeyMapper(
    val items: List<*>,
    val kind: Int,
) : (Int) -> Any? {
    /**
     * Every branch reads items[index] first, so an index outside the list throws
     * IndexOutOfBoundsException whatever the kind. The casts throw ClassCastException when the
     * item has another type.
     */
    override fun invoke(index: Int): Any? {
        when (this.kind) {
            0 -> {
                return (items[index] as CartItem).contentType()
            }
            1 -> {
                // Null is itself a content type in Compose lazy lists, so these items are reused
                // only with other null-typed items.
                items[index]
                return null
            }
            2 -> {
                items[index] as Review
                return "review"
            }
            3 -> {
                items[index]
                return null
            }
            4 -> {
                items[index]
                return null
            }
            5 -> {
                items[index]
                return null
            }
            6 -> {
                items[index]
                return null
            }
            7 -> {
                items[index]
                return null
            }
            8 -> {
                items[index] as PaymentMethod
                return "method"
            }
            9 -> {
                // Each FenmeLiaStep subclass gets its own content type, by simple class name.
                return (items[index] as FenmeLiaStep)::class.simpleName
            }
            // Each distinct id is its own content type, so composition reuse happens only between
            // items with equal ids.
            10 -> return (items[index] as FenmeLia).id
            11 -> {
                items[index]
                return null
            }
            12 -> {
                items[index]
                return null
            }
            13 -> {
                items[index]
                return null
            }
            14 -> {
                items[index]
                return null
            }
            15 -> {
                items[index]
                return null
            }
            16 -> {
                items[index]
                return null
            }
            17 -> {
                items[index]
                return null
            }
            18 -> {
                items[index]
                return null
            }
            19 -> {
                items[index]
                return null
            }
            else -> {
                items[index]
                return null
            }
        }
    }
}
