/*
 * Builds composable lambdas for four pieces: the custom list products screen, a dev configuration
 * screen, a shared-element transition modifier and a pager host. Each factory captures its
 * arguments and returns a lambda that Compose runs later. The action objects created inside those
 * lambdas are wrapped in remember. They are rebuilt only when one of their listed keys changes,
 * and otherwise keep the same instance across recompositions.
 */
package app.customlist.products

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.navigation.NavController
import app.analytics.tracking.AnalyticsTracker
import app.customlist.CustomListActions
import app.customlist.actions.PageActionHandler
import app.customlist.pages.CustomListPages
import app.customlist.state.CustomListUiState
import app.debug.DebugScreenContent
import app.debug.DebugScreenFooter
import app.listing.ListingCallbacks
import app.navigation.NavControllerAction
import app.ui.components.ContentContainer
import app.ui.components.CustomListProductsScreen
import app.ui.components.ScreenScaffold
import com.evvolio.android.data.model.DataState
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * The state is read through uiState.value inside the returned lambda rather than when the factory
 * runs, so each composition sees the current CustomListUiState. The three remembered actions and
 * the NavControllerAction are passed to CustomListProductsScreen together with up-navigation and
 * the view model's addToCart and reload references.
 */
fun customListProductsContent(
    navController: NavController,
    uiState: State<CustomListUiState>,
    viewModel: CustomListProductsViewModel,
    tracker: AnalyticsTracker,
    onProductSelected: (Any?) -> Unit,
    onListSelected: (Any?) -> Unit,
    onShare: (Any?) -> Unit,
    callbacks: ListingCallbacks,
): @Composable () -> Unit = {
    val state = uiState.value
    val onOpenList = remember(navController, uiState, viewModel) {
        CustomListNavigationAction(navController, viewModel, uiState, 0)
    }
    val onItemClick = remember(tracker, navController, onProductSelected, onListSelected, onShare) {
        // The constructor receives onListSelected and onShare before onProductSelected, which
        // differs from this function's parameter order. Any reordering here has to follow the
        // constructor, not the parameter list.
        CustomListItemAction(tracker, navController, onListSelected, onShare, onProductSelected, 0)
    }
    val onCallback = remember(callbacks) { CustomListCallbackAction(callbacks, 0) }
    val onNavigate = remember(navController) { NavControllerAction(navController, 4) }
    CustomListProductsScreen(
        state,
        navController::navigateUp,
        onOpenList,
        onItemClick,
        onCallback,
        viewModel::addToCart,
        viewModel::reload,
        onNavigate,
    )
}

/**
 * Inside the Column, the scaffold takes weight 1f. The footer is therefore measured at its own
 * height first, and the scaffold fills whatever height remains.
 */
fun devConfigurationContent(
    onIconClick: () -> Unit,
    state: DataState<*>,
    onSave: () -> Unit,
    onReset: () -> Unit,
    onValueChange: (Any?) -> Unit,
    onOptionChange: (Any?) -> Unit,
    onClear: () -> Unit,
    onRestart: () -> Unit,
): @Composable () -> Unit = {
    Column {
        ScreenScaffold(
            modifier = Modifier.weight(1f),
            title = "Dev configuration",
            iconRes = 2131231107,
            onIconClick = onIconClick,
        ) {
            // DebugScreenContent takes onValueChange before onReset, which differs from the order
            // of this function's parameters.
            DebugScreenContent(state, onSave, onValueChange, onReset, onOptionChange, onClear)
        }
        // The footer sits outside the weighted scaffold, so the restart control stays at the
        // bottom of the column whatever the scaffold content does.
        ContentContainer {
            DebugScreenFooter(state, onRestart)
        }
    }
}

/**
 * The parameters are nullable, but transition, key and visibilityScope are each asserted with !!.
 * A null in any of them throws a NullPointerException when the returned lambda runs, not when this
 * factory is called.
 */
fun sharedTransitionModifier(
    transition: SharedTransitionScope?,
    key: String?,
    visibilityScope: AnimatedVisibilityScope?,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    boundsTransform: ad.c_2,
    resizeMode: SharedTransitionScope.ResizeMode,
    placeholder: ad.d_2,
): @Composable () -> Modifier = {
    val parent = transition!!
    val childTransition = parent.c(ad.f_2(key!!))
    val scope = visibilityScope!!
    S0.t_2.a(
            Modifier,
            b0.A0_2(childTransition, scope.transition, b0.c_2.Z, parent, false, placeholder, boundsTransform),
        ).composed(factory = androidx.compose.animation.c_2(scope, enterTransition, exitTransition, childTransition, resizeMode))
}

/**
 * Turns the system bar insets into content padding for the pages and remembers a PageActionHandler
 * built from the pager state, context, scope, actions, tracker, navigator and activity.
 */
fun pagedContent(
    pagerState: PagerState,
    context: Context,
    scope: CoroutineScope,
    actions: CustomListActions,
    tracker: AnalyticsTracker,
    settings: ResultBackNavigator,
    activity: f.l,
    uriHandler: SnapshotStateList,
): @Composable () -> Unit = {
    val contentPadding = WindowInsets.systemBars.asPaddingValues()
    val onPageAction = remember(context, scope, pagerState, actions, tracker, settings, activity) {
        PageActionHandler(context, uriHandler, activity, scope, pagerState, actions, tracker, settings)
    }
    CustomListPages(pagerState, onPageAction, contentPadding)
}
