/*
 * Maps a ProductId to one of four destinations, with mode choosing which. The companion holds one
 * shared instance per mode.
 */
package ui.customlist

import com.evvolio.android.data.model.ProductId

import destinations.ProductPageDestination
import destinations.ProductPageOptionDestination
import destinations.ProductScreenDestination
import destinations.ProductScreenOptionDestination

import kotlin.jvm.functions.Function1

class ProductIdSelector(
    private val mode: Int,
) : Function1<ProductId, Any> {
    companion object {
        @JvmField
        val TO_PRODUCT_SCREEN = ProductIdSelector(0)

        @JvmField
        val TO_PRODUCT_SCREEN_OPTION = ProductIdSelector(1)

        @JvmField
        val TO_PRODUCT_PAGE = ProductIdSelector(2)

        @JvmField
        val TO_PRODUCT_PAGE_OPTION = ProductIdSelector(3)

    }

    /**
     * Modes 1 and 3 pass false as the second argument to the option destinations. Any mode other
     * than 0, 1 or 2, negatives included, yields ProductPageOptionDestination.
     */
    override fun invoke(p0: ProductId): Any {
        when (mode) {
            0 -> {
                return ProductScreenDestination.invoke(
                    p0
                )
            }
            1 -> {
                return ProductScreenOptionDestination.invoke(
                    p0,
                    false
                )
            }
            2 -> {
                return ProductPageDestination.invoke(
                    p0
                )
            }
            else -> {
                return ProductPageOptionDestination.invoke(
                    p0,
                    false
                )
            }
        }
    }
}
