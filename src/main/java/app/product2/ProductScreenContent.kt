/*
 * Turns the product screen's values into a (Composer, Int) function that hands them, along with
 * the composer and a flags value, to l.k. The values are captured at construction, so each
 * invocation passes the same ones.
 */
package app.product2

import app.analytics.EventLogger
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.ProductItem
import app.navigation2.AppNavigator

class ProductScreenContent(
    private val appNavigator: AppNavigator,
    private val productDetailsViewModel: ProductViewModel,
    private val productItem: ProductItem,
    private val completionState: CompletionState,
    private val completionEnabled: Boolean,
    private val footerEnabled: Boolean,
    private val eventLogger: EventLogger,
    private val itemCallback: (String) -> Unit,
    private val productCallback: (Boolean) -> Unit,
    private val onCompletionClick: () -> Unit,
    changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from updateChangedFlags with a constant 1, so the changed value given to
        // invoke is not passed on.
        val flags = updateChangedFlags(1)
        // Arguments go in constructor order, followed by the composer and the flags.
        kotlin.jvm.internal.l.k(
            appNavigator,
            productDetailsViewModel,
            productItem,
            completionState,
            completionEnabled,
            footerEnabled,
            eventLogger,
            itemCallback,
            productCallback,
            onCompletionClick,
            composer,
            flags
        )
    }
}
