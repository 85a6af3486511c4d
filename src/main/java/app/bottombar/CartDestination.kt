/*
 * Defines the cart's bottom bar destination with one shared instance, CART. It is built once in
 * the companion from DefaultConfigSource.cartNavGraph, routed with
 * openAddCreditCardScreenAutomatic null, and marked top-level.
 */
package app.bottombar

import app.screens.DefaultConfigSource
import cart2.CartArgs
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.evvolio.android.R
class CartDestination(navGraph: TypedNavGraphSpec<*, *>, route: Direction, iconRes: Int, titleRes: Int, isTopLevel: Boolean) : BottomBarDestination(navGraph, route, iconRes, titleRes, isTopLevel) {

    override fun toString(): String {

        return "Cart"
    }
    /**
     * Every CartDestination equals every other, whatever its graph, route or resources, so any
     * instance matches CART.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is CartDestination) return false

        return true
    }
    /**
     * A fixed value keeps hashCode consistent with the equality above.
     */
    override fun hashCode(): Int {

        return -2112330996
    }

    companion object {

        @JvmField
        val CART: CartDestination

        init {
            val cartNavGraph = DefaultConfigSource.cartNavGraph
            CART = CartDestination(cartNavGraph, cartNavGraph.invoke(CartArgs(openAddCreditCardScreenAutomatic = null)), R.drawable.ic_bottom_bar_cart, R.string.cart, isTopLevel = true)
        }
    }
}
