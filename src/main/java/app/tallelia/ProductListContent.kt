/*
 * Renders the product screen body from an observed data state. With data, it draws the product
 * details screen and wires each callback either to a small action object built from the navigator,
 * state, tracker or image loader, or to a view model method. On error it shows a support section
 * whose retry calls the view model, and while loading it draws nothing. Reading dataState.value
 * during composition makes the body recompose whenever the state changes.
 */
package app.tallelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.belromex.ShoppingProductState
import app.checkout2.ActionLambda
import app.completion.CompletionTracker
import app.dispatch.ActionDispatcher
import app.dispatch.ActionDispatcher2
import app.feedback.SnackbarCopyHandler
import app.navigation2.AppNavigator
import app.returns.SwitchLambda
import app.ui.util.AppUtils
import app.ui.util.ProductScreens
import com.evvolio.android.data.model.DataState
import modifiers.ComposeModifiers

internal class ProductListContent(
    private val dataState: State<DataState<ShoppingProductState>>,
    private val imageLoader: SnackbarCopyHandler,
    private val viewModel: ShoppingProductViewModel,
    private val tracker: CompletionTracker,
    private val sink: AppNavigator,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (val state = dataState.value) {
            is DataState.Data -> {
                // The action objects are built anew with the current state on each recomposition,
                // so a click works with the state that was last drawn.
                app.ui.util.ProductScreens.ProductDetails(state = state.data, onBack = ActionDispatcher(21, sink, state), onFavoriteButtonClick = LoadType(sink, state, 0), onAddToCartButtonClick = ActionDispatcher(22, state, tracker), onStateChangeDispatcher = ActionDispatcher2(19, state, imageLoader), onRecommendedProductClick = LoadType(sink, state, 1), onViewAllRecommendedClick = SwitchLambda(sink, state, viewModel, 6), onFavoriteRecommendedProductClick = viewModel::onRecommendedProductClick, onAddToCartRecommendedProductClick = viewModel::onFavoriteButtonClick, onAddItem = viewModel::onAddToCartClick, onRemoveItem = viewModel::onCartMinusClick, onIncrementItem = viewModel::onCartPlusClick, modifier = null)
            }
            DataState.Error -> AppUtils.SupportSection(onRetry = viewModel::retry, onExitClick = ActionLambda(sink, 23), modifier = ComposeModifiers.defaultModifier())
            DataState.Loading -> {}
        }
    }
}
