/*
 * Adds one lazy-list item per element of items. Type 0 selects one pairing of content-type mapper
 * and LazyItemContent variant, and any other type selects the other pairing. Both branches pass no
 * item keys.
 */
package ingredients

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui2.LazyItemContent
import cart.CartItemKeyMapper

internal class IngredientRowContent(
    private val items: List<*>,
    private val type: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (type) {
            0 -> {
                val size = items.size
                val contentType = CartItemKeyMapper(items, 4)
                val content = LazyItemContent(items, 1)
                val lambda = composableLambdaInstance(-632812321, true, content)
                // With a null key, each item is identified by its position in the list.
                scope.items(size, null, contentType, lambda)
            }
            else -> {
                val size = items.size
                val contentType = CartItemKeyMapper(items, 7)
                val content = LazyItemContent(items, 2)
                val lambda = composableLambdaInstance(-632812321, true, content)
                scope.items(size, null, contentType, lambda)
            }
        }
    }
}
