/*
 * Builds the custom lists screen in Compose. The two destination functions fix which destination
 * each navigation lambda builds and hand off to CustomListRoute. That route takes state and events
 * from a Koin-supplied view model, feeds navigation results and messages back into it, and renders
 * CustomListRouteContent. CustomListScreen puts a scaffold around a two-page pager slot.
 * CustomListContent picks an empty, data, error or loading view from a DataState, and ItemList
 * lays list items out in an adaptive grid.
 */
package ui.customlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.EventLogger
import app.customlists.CustomListsState
import app.navigation2.AppNavigator
import app.navigation2.LifecycleHost
import app.theme4.Illustrations
import app.theme4.isDarkTheme
import app.ui.events.EventsEffect
import app.home3.LoadingIndicator
import app.ui.modifier.screenModifier as screenContentModifier
import app.ui.scaffold.AppScaffold
import app.ui.screen.OnNavResult
import app.ui.screen.ScreenContainer
import app.ui.states.EmptyStateContent
import app.ui.states.ErrorContent
import com.evvolio.android.data.model.DataState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.customlist.select.rememberDrabeNixHandler

/**
 * GridCells.Adaptive(150.dp) fits as many columns of at least 150dp as the width allows. For
 * example, a 360dp screen minus 40dp of horizontal padding leaves 320dp, and (320 + 12) / (150 +
 * 12) rounds down to 2 columns of about 154dp each. The items, including the create entry, come
 * from customListItems.
 */
@Composable
fun <T> ItemList(
    lists: List<T>,
    onCreateListClick: () -> Unit,
    onListClick: (T) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        customListItems(lists, onCreateListClick, onListClick)
    }
}

/**
 * Holds no state of its own. It passes every callback unchanged to CustomListContentSlot, together
 * with the scaffold padding, the page index, the pager and a coroutine scope. The default pager
 * has two pages and is remembered, so its position survives recomposition.
 */
@Composable
fun CustomListScreen(
    state: CustomListsState,
    onBackClick: () -> Unit,
    onListClick: (Any?) -> Unit,
    onListEdit: (Any?) -> Unit,
    onListDelete: (Any?) -> Unit,
    onCreateListClick: () -> Unit,
    onRetryClick: () -> Unit,
    onProductClick: (Any?) -> Unit,
    onErrorActionClick: () -> Unit,
    onRefresh: () -> Unit,
    pagerState: PagerState = rememberPagerState(pageCount = { 2 }),
) {
    // Reading currentPage here subscribes this composable to page changes, so the slot is
    // recomposed with the new index after each page switch.
    val currentPage = pagerState.currentPage
    // This scope is cancelled when the screen leaves composition, so anything launched through it
    // stops with the screen.
    val scope = rememberCoroutineScope()
    val title = stringResource(2131951920)
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        title = title,
        navigationIcon = 2131231107,
        onNavigationClick = onBackClick,
    ) { innerPadding ->
        CustomListContentSlot(
            innerPadding,
            currentPage,
            pagerState,
            scope,
            state,
            onCreateListClick,
            onRefresh,
            onErrorActionClick,
            onRetryClick,
            onListClick,
            onListEdit,
            onListDelete,
            onProductClick,
        )
    }
}

/**
 * When callers do not pass eventLogger and viewModel, both are resolved from Koin. Each direction
 * lambda maps an argument to a navigation destination and is passed through to
 * CustomListRouteContent.
 */
@Composable
fun CustomListRoute(
    navigator: AppNavigator,
    formDirection: (Any?) -> Any?,
    productsDirection: (Any?) -> Any?,
    listDirection: (Any?) -> Any?,
    detailDirection: (Any?) -> Any?,
    formResultRecipient: LifecycleHost,
    productsResultRecipient: LifecycleHost,
    selectResultRecipient: LifecycleHost,
    snackbarHostState: SnackbarHostState,
    eventLogger: EventLogger = koinInject(),
    viewModel: CustomListsViewModel = koinViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. The State object itself is passed
    // down, so children read its current value rather than a snapshot taken here.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val message = uiState.value.message
    val resources = LocalContext.current.resources
    EventsEffect(viewModel.events)
    // Selections made on the screen opened through this handler come back through
    // viewModel::onSelectResult.
    val selectHandler = rememberDrabeNixHandler(
        navigator,
        selectResultRecipient,
        viewModel::onSelectResult,
    )
    // Results returned from the form and products screens go to their matching view model
    // handlers.
    OnNavResult(formResultRecipient) { result -> viewModel.onFormResult(result) }
    OnNavResult(productsResultRecipient) { result -> viewModel.onProductsResult(result) }
    // Keyed on message, so each new message cancels any run still in progress and starts a fresh
    // one, while an unchanged message does not relaunch it. The null key never changes and so
    // never triggers a restart.
    LaunchedEffect(message, null) {
        showCustomListsMessage(message, resources, snackbarHostState, viewModel)
    }
    ScreenContainer {
        CustomListRouteContent(
            navigator,
            eventLogger,
            formDirection,
            productsDirection,
            listDirection,
            selectHandler,
            viewModel,
            detailDirection,
            uiState,
        )
    }
}

@Composable
fun CustomListsDestination(
    navigator: AppNavigator,
    formResultRecipient: LifecycleHost,
    productsResultRecipient: LifecycleHost,
    selectResultRecipient: LifecycleHost,
    snackbarHostState: SnackbarHostState,
) {
    // Supplies the fixed mapping from each direction to its destination type, with everything else
    // passed through.
    CustomListRoute(
        navigator = navigator,
        formDirection = { CustomListFormDestination(it) },
        productsDirection = { CustomListProductsDestination(it) },
        listDirection = { CustomListDestination(it) },
        detailDirection = { CustomListDetailDestination(it) },
        formResultRecipient = formResultRecipient,
        productsResultRecipient = productsResultRecipient,
        selectResultRecipient = selectResultRecipient,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
fun CustomListsAlternateDestination(
    navigator: AppNavigator,
    formResultRecipient: LifecycleHost,
    productsResultRecipient: LifecycleHost,
    selectResultRecipient: LifecycleHost,
    snackbarHostState: SnackbarHostState,
) {
    // Uses the same four direction mappings and pass-through arguments as CustomListsDestination.
    CustomListRoute(
        navigator = navigator,
        formDirection = { CustomListFormDestination(it) },
        productsDirection = { CustomListProductsDestination(it) },
        listDirection = { CustomListDestination(it) },
        detailDirection = { CustomListDetailDestination(it) },
        formResultRecipient = formResultRecipient,
        productsResultRecipient = productsResultRecipient,
        selectResultRecipient = selectResultRecipient,
        snackbarHostState = snackbarHostState,
    )
}

/**
 * When topContentCheck is true, bottomContentHeading and bottomContent are shown below the
 * empty-state illustration. Only the Data case gives dataContent the payload.
 */
@Composable
fun <T> CustomListContent(
    state: DataState<T>,
    topContentCheck: (DataState<T>) -> Boolean,
    topContentTitle: String,
    topContentDescription: String,
    onErrorRetryClick: () -> Unit,
    onErrorSecondaryClick: () -> Unit,
    bottomContentHeading: String? = null,
    bottomContent: (() -> Unit)? = null,
    dataContent: @Composable (T) -> Unit,
) {
    when (state) {
        is DataState.Data -> {
            // The check decides whether the empty-state illustration replaces the data
            if (topContentCheck(state)) {
                val illustration = if (isDarkTheme()) Illustrations.Dark else Illustrations.Light
                EmptyStateContent(
                    illustration.emptyListAnimation,
                    topContentTitle,
                    topContentDescription,
                    screenContentModifier(),
                    200.dp,
                    bottomContentHeading,
                    bottomContent,
                )
            } else {
                Box {
                    dataContent(state.data)
                    // While refreshing, the indicator is drawn on top of the data already in the
                    // Box, so the old items stay visible during a reload.
                    if (state.refreshing) {
                        LoadingIndicator(screenContentModifier())
                    }
                }
            }
        }
        // An error replaces all content, and each of its two actions calls its own callback.
        DataState.Error -> ErrorContent(onErrorRetryClick, onErrorSecondaryClick, screenContentModifier())
        DataState.Loading -> LoadingIndicator(screenContentModifier())
    }
}
