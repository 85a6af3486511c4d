/*
 * Renders either an action prompt in a lazy list item or a lists view. Which one is fixed by the
 * public constructor used: passing onAction first gives kind 0, and passing contentSlot first
 * gives kind 1.
 */
package elritix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lists.ListsContent

internal class ReviewsRenderer private constructor(
    private val kind: Int,
    private val onAction: Function1<Any?, Unit>,
    private val contentSlot: () -> Unit
) {
    constructor(onAction: Function1<Any?, Unit>, contentSlot: () -> Unit) : this(0, onAction, contentSlot)

    constructor(contentSlot: () -> Unit, onAction: Function1<Any?, Unit>) : this(1, onAction, contentSlot)

    // kind 0 receives a LazyItemScope, any other kind the list of lists
    @Composable
    fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 renderer receives anything other
                // than a LazyItemScope; the kind 1 path likewise needs a List.
                val modifier = LazyItemScope.a(item as LazyItemScope, Modifier.padding(bottom = 12.dp))
                ActionPrompt(onAction, contentSlot, modifier)
            }
            else -> ListsContent(item as List<*>, contentSlot, onAction)
        }
    }
}
