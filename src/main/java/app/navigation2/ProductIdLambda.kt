/*
 * Function objects that fit where a ProductId handler is required but always throw
 * IllegalStateException through error() when called, with a message chosen by type. Type 3 has its
 * own short message; type 4 and any value outside 0 to 3 fall to else and share type 2's
 * legacy-enabled message.
 */
package app.navigation2

import com.evvolio.android.data.model.ProductId

class ProductIdLambda(val type: Int) : (ProductId) -> Nothing {

    companion object {
        val ANALYSIS_DISABLED = ProductIdLambda(0)

        val SHOPPING_DISABLED = ProductIdLambda(1)

        val LEGACY_ENABLED = ProductIdLambda(2)

        val ANALYSIS_UNUSED = ProductIdLambda(3)

        val LEGACY_UNUSED = ProductIdLambda(4)
    }

    override fun invoke(productId: ProductId): Nothing = when (type) {
        0 -> error(
            "Analysis direction shouldn't be needed when we know marketplace is disabled."
        )

        1 -> error(
            "Shopping direction shouldn't be needed when we know marketplace is disabled."
        )

        2 -> error(
            "Legacy direction shouldn't be needed when we know marketplace is enabled."
        )

        3 -> error("Analysis direction shouldn't be needed in this case.")
        else -> error(
            "Legacy direction shouldn't be needed when we know marketplace is enabled."
        )
    }
}
