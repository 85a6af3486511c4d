/*
 * Rebuilds cart result objects from a Parcel and creates correctly typed arrays for them, using
 * one creator instance per result kind.
 */
package cart2

import android.os.Parcel
import android.os.Parcelable
import cart2.CartItemAction as PromoType
import com.evvolio.android.data.model.ProductId

// Shared creator; type selects RemoveAll (0), CartProductOptionsResult (1) or CartProductQuantityResult (other).
class ParcelCreator(
    private val type: Int,
) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (this.type) {
            0 -> {
                // One int is read and discarded, so the read position moves past it before the
                // singleton is returned.
                parcel.readInt()
                return RemoveAll
            }
            1 -> {
                // Reads the product id string, then the action name. The field order must match
                // how they were written, and !! or valueOf throw on a null or unknown name.
                return CartProductOptionsResult(
                    ProductId(parcel.readString()!!),
                    PromoType.valueOf(parcel.readString()!!),
                )
            }
            else -> {
                // Any type other than 0 or 1 ends up here, reading an id string followed by one
                // int.
                return CartProductQuantityResult(
                    ProductId(parcel.readString()!!),
                    parcel.readInt(),
                )
            }
        }
    }

    /**
     * Each array keeps its element class at runtime, so the cast to Array<Any?> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (this.type) {
            0 -> {
                return kotlin.arrayOfNulls<RemoveAll>(size) as Array<Any?>
            }
            1 -> {
                return kotlin.arrayOfNulls<CartProductOptionsResult>(size) as Array<Any?>
            }
            else -> {
                return kotlin.arrayOfNulls<CartProductQuantityResult>(size) as Array<Any?>
            }
        }
    }
}
