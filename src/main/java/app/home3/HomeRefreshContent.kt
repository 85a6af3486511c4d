/*
 * Builds the callbacks for the home screen and passes them, with the loaded HomeUiData, to
 * HomeScreenContent. It is meant for the Data state only: the first step casts the state, and
 * HomeRefreshLayout creates it only in its Data branch. Each callback object is wrapped in
 * remember and keyed on the objects it captures, so recomposition reuses it until one of those
 * objects changes. The two method references are made without remember.
 */
package app.home3

import Af.StateActionsRunnable
import Bc.ActionsRunnable
import Dd.StateAction
import Df.ScrollAction
import Ea.HomeScrollState
import Fe.ActionsBiCallback
import Id.ActionsCallback
import Md.ListStateCallback
import Zd.HomeUiData
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.completion.DefaultRootComponent
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import app.navigation2.ProductActionsNavigator
import app.cart.ProductsListState

class HomeRefreshContent(
    private val state: DataState<*>,
    private val navigator: DefaultRootComponent,
    private val viewModel: HomeViewModel,
    private val actions: ProductActionsNavigator,
    private val scrollState: HomeScrollState,
    private val listState: ProductsListState,
    private val contentPadding: PaddingValues,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Throws ClassCastException if the state is not DataState.Data or its payload is not
        // HomeUiData.
        val data = (state as DataState.Data<*>).data as HomeUiData
        val onNavigate: (CompletionState) -> Unit = navigator::navigate
        val onBannerClick = viewModel::onBannerClick
        // The key list matches the constructor's object arguments, so a new state or viewModel
        // gives a fresh StateAction.
        val onStateAction = remember(viewModel, state, actions) { StateAction(10, viewModel, state, actions) }
        val onScrollAction = remember(scrollState, actions) { ScrollAction(scrollState, actions, 1) }
        val onActionsCallback = remember(actions) { ActionsCallback(actions, 11) }
        // These two ScrollAction instances differ only in their integer argument, 1 and 2.
        val onSecondScrollAction = remember(scrollState, actions) { ScrollAction(scrollState, actions, 2) }
        val onListStateCallback = remember(viewModel, listState) { ListStateCallback(2, viewModel, listState) }
        val onActionsBiCallback = remember(actions) { ActionsBiCallback(actions, 12) }
        // These two runnables share the same actions and differ only in 28 versus 29.
        val onFirstRunnable = remember(actions) { ActionsRunnable(actions, 28) }
        val onSecondRunnable = remember(actions) { ActionsRunnable(actions, 29) }
        val onStateActionsRunnable = remember(state, actions) { StateActionsRunnable(27, state, actions) }
        val onActionsRunnable = remember(actions) { HomeActionsRunnable(actions, 0) }
        // Every argument but contentPadding is positional, so this order must match
        // HomeScreenContent's parameter order. Swapping two callbacks of the same type would still
        // compile but wire the wrong handler.
        HomeScreenContent(
            data,
            onStateAction,
            onScrollAction,
            onActionsCallback,
            onSecondScrollAction,
            onListStateCallback,
            onActionsBiCallback,
            onNavigate,
            onFirstRunnable,
            onSecondRunnable,
            onStateActionsRunnable,
            onActionsRunnable,
            onBannerClick,
            contentPadding = contentPadding,
        )
    }
}
