/*
 * Renders the cart screen body for one DataState. The object holds the state and every user
 * callback, so the screen is drawn by invoking it with the padding values. Error shows a support
 * section wired to retry and back, and Loading draws nothing. Data wraps the cart content in a
 * pull-to-refresh box whose spinner follows the state's refreshing flag.
 */
package cart

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvolio.android.data.model.DataState
import app.ui.util.AppUtils
import cart2.Product
import refresh.ConnectionErrorMapper

class DataStateContent(
    private val state: DataState<*>,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onItemClick: () -> Unit,
    private val onAddToCart: () -> Unit,
    private val onQuantityChange: (Product) -> Unit,
    private val onRemove: (Product) -> Unit,
    private val onOpenProduct: (Product) -> Unit,
    private val onApplyPromo: (String?) -> Unit,
    private val onCheckout: (HandOffPromoCode?) -> Unit,
    private val onDismiss: (HandOffPromoCode?) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onViewCart: () -> Unit,
    private val onScrollEnd: () -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (state) {
            // The padding is applied to the outermost element of each visible branch, so the
            // content keeps the insets passed in.
            DataState.Error -> AppUtils.SupportSection(
                onRetry = onRetry,
                onBack = onBack,
                modifier = Modifier.padding(paddingValues)
            )

            DataState.Loading -> {}

            is DataState.Data -> {
                ConnectionErrorMapper.PullToRefreshBox(
                    isRefreshing = state.refreshing,
                    onRefresh = onRefresh,
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // Every callback except retry, back and refresh is forwarded unchanged;
                    // refresh is handled by the surrounding box instead.
                    PullRefreshContent(
                        state = state,
                        onItemClick = onItemClick,
                        onAddToCart = onAddToCart,
                        onQuantityChange = onQuantityChange,
                        onRemove = onRemove,
                        onOpenProduct = onOpenProduct,
                        onApplyPromo = onApplyPromo,
                        onCheckout = onCheckout,
                        onDismiss = onDismiss,
                        onLoadMore = onLoadMore,
                        onViewCart = onViewCart,
                        onScrollEnd = onScrollEnd,
                    )
                }
            }
        }
    }
}
