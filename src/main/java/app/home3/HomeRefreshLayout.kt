/*
 * Chooses the home screen's body from a DataState. While loading it shows nothing. On error it
 * shows an ErrorScreen that retries through the view model. With data, it wraps HomeRefreshContent
 * in a pull-to-refresh layout driven by the state's refreshing flag.
 */
package app.home3

import Bc.ActionsRunnable
import Ea.HomeScrollState
import Mj.PullRefreshLayout
import Wf.ErrorScreen
import Wj.rememberErrorLayoutState
import Zd.HomeUiData
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.completion.DefaultRootComponent
import com.evvolio.android.data.model.DataState
import app.navigation2.ProductActionsNavigator
import app.cart.ProductsListState

class HomeRefreshLayout(
    private val state: DataState<*>,
    private val viewModel: HomeViewModel,
    private val actions: ProductActionsNavigator,
    private val navigator: DefaultRootComponent,
    private val scrollState: HomeScrollState,
    private val listState: ProductsListState,
) {
    @Composable
    operator fun invoke() {
        when (state) {
            // Nothing is emitted during loading.
            DataState.Loading -> Unit
            DataState.Error -> ErrorScreen(
                viewModel::retry,
                remember(actions) { ActionsRunnable(actions, 27) },
                rememberErrorLayoutState(),
            )
            is DataState.Data<*> -> {
                // The system bar insets give the top offset for the refresh layout. The full
                // padding is passed to the content.
                val contentPadding = WindowInsets.systemBars.asPaddingValues()
                val topPadding = contentPadding.calculateTopPadding()
                // The first argument is true only while refreshing and when the data's
                // refreshVisible is set. The fourth is the negation of refreshing. The top padding
                // fills both trailing slots.
                PullRefreshLayout(
                    state.refreshing && (state.data as HomeUiData).refreshVisible,
                    viewModel::refresh,
                    Modifier,
                    !state.refreshing,
                    topPadding,
                    topPadding,
                ) {
                    // A new HomeRefreshContent is built on each composition and invoked with the
                    // layout's BoxScope.
                    HomeRefreshContent(state, navigator, viewModel, actions, scrollState, listState, contentPadding)(this)
                }
            }
        }
    }
}
