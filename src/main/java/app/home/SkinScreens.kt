/*
 * Renders the skin and search home screen. DataStateContent draws a search top bar, then chooses
 * the body from the screen state's DataState: on data it switches on the data's type to show
 * routines, categories and products, or search results; on error it shows ErrorContent with the
 * retry callback that matches the screen state; on loading it adds nothing. SkinProfileScreen
 * builds the skin profile flow first and then the routine flow that depends on it. It collects the
 * view model's stream and UI state, starts a coroutine that passes view model events to an
 * ActionCollector, and hosts SkinScreenContent in CommonScaffold.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import categorylist.CategoriesProductsContent
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.isLoadingOrRefreshing
import common.ErrorContent
import common.rememberSkinRoutineFlow
import messages.CollectMessages
import app.navigation2.AppNavigator
import org.koin.androidx.compose.koinViewModel
import recipients.LifecycleHost
import routinelist.RoutinesContent
import scaffold.CommonScaffold
import home.state.Overview as BrowseState
import home.state.PopularSearches.Data as CategoriesProductsData
import home.state.PopularSearches as PopularSearchesState
import home.state.Overview.Data as RoutinesData
import home.state.ScreenState
import home.state.Search.Data as SearchData
import home.state.Search as SearchResultsState
import searchbar.SearchTopBar
import searchresults.SearchResultsContent
import shared.rememberErrorContentState
import shared.rememberSkinProfileFlow
import skincontent.SkinScreenContent

@Composable
fun DataStateContent(
    query: String,
    state: ScreenState,
    onSearchActivated: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onSearchSubmitted: (String) -> Unit,
    onClearQuery: () -> Unit,
    onRoutineClick: (String) -> Unit,
    onCreateRoutineClick: () -> Unit,
    onRoutineProductClick: (String) -> Unit,
    onCategoryClick: (String) -> Unit,
    onCategoryProductClick: (String) -> Unit,
    onSearchClosed: () -> Unit,
    onSearchResultClick: (String, Int) -> Unit,
    onLoadMore: () -> Unit,
    onDismissError: () -> Unit,
    onRetryBrowse: () -> Unit,
    onRetryPopularSearches: () -> Unit,
    onRetrySearchResults: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
) {
    Column(
        modifier = modifier.windowInsetsPadding(WindowInsets.statusBars)
    ) {
        // The bar is passed as active for the popular searches and search results states and as
        // inactive for the browse state, with fixed padding of 20 dp horizontally and 16 dp
        // vertically.
        SearchTopBar(
            query,
            state is PopularSearchesState || state is SearchResultsState,
            onSearchActivated,
            onQueryChanged,
            onSearchSubmitted,
            onSearchClosed,
            onClearQuery,
            Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            focusRequester = focusRequester,
        )

        // state.state is the shared DataState wrapper: the screen state's type decides the retry
        // action, while the type of the loaded data decides which content is drawn.
        when (val dataState = state.state) {
            is DataState.Data -> {
                // Overview data gives the routines list, popular searches data gives the category
                // and product list, and search data gives the results along with the load-more
                // callback.
                when (val contentData = dataState.data) {
                    is RoutinesData -> {
                        RoutinesContent(
                            contentData,
                            onRoutineClick,
                            onCreateRoutineClick,
                            onRoutineProductClick,
                        )
                    }

                    is CategoriesProductsData -> {
                        CategoriesProductsContent(
                            contentData,
                            onCategoryClick,
                            onCategoryProductClick,
                        )
                    }

                    is SearchData -> {
                        SearchResultsContent(
                            contentData,
                            onSearchClosed,
                            onSearchResultClick,
                            onLoadMore,
                        )
                    }
                }
            }

            DataState.Error -> {
                // The retry action depends on which screen state failed to load.
                ErrorContent(
                    when (state) {
                        is BrowseState -> onRetryBrowse
                        is PopularSearchesState -> onRetryPopularSearches
                        is SearchResultsState -> onRetrySearchResults
                    },
                    onDismissError,
                    rememberErrorContentState(),
                )
            }

            // Loading adds no body here, so only the search bar is shown.
            DataState.Loading -> {
            }
        }
    }
}

@Composable
fun SkinProfileScreen(
    navigator: AppNavigator,
    skinProfileOnboardingResultRecipient: LifecycleHost,
    skinProfileHypeUpResultRecipient: LifecycleHost,
    skinProfileQuestionnaireResultRecipient: LifecycleHost,
    skinProfileQuestionnaireFinishedResultRecipient: LifecycleHost,
    fenmeLiaWithoutProfileResultRecipient: LifecycleHost,
    fenmeLiaQuestionnaireResultRecipient: LifecycleHost,
    fenmeLiaQuestionnaireFinishedResultRecipient: LifecycleHost,
    viewModel: SearchViewModel = koinViewModel()
) {
    // This is built before the routine flow because rememberSkinRoutineFlow takes it as an
    // argument.
    val skinProfileFlow = rememberSkinProfileFlow(
        navigator,
        skinProfileOnboardingResultRecipient,
        skinProfileHypeUpResultRecipient,
        skinProfileQuestionnaireResultRecipient,
        skinProfileQuestionnaireFinishedResultRecipient,
    )

    val routineHandler = rememberSkinRoutineFlow(
        navigator,
        skinProfileFlow,
        fenmeLiaWithoutProfileResultRecipient,
        fenmeLiaQuestionnaireResultRecipient,
        fenmeLiaQuestionnaireFinishedResultRecipient,
    )

    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED.
    val streamState by viewModel.streamFlow.collectAsStateWithLifecycle()

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    CollectMessages(viewModel.messages)

    // This is remembered so the same requester survives recomposition, and it is shared by the
    // event collector and the screen content.
    val focusRequester = remember {
        FocusRequester()
    }

    // The collector is recreated only when the view model, navigator or routine handler changes.
    // focusRequester is not a key because it is remembered once for the life of the composition.
    val storeFlowCollector = remember(viewModel, navigator, routineHandler) {
        StoreFlowCollector(
            viewModel = viewModel,
            focusRequester = focusRequester,
            navigator = navigator,
            routineHandler = routineHandler,
        )
    }

    // The effect is keyed on the events flow instance, so collection restarts only when that flow
    // changes and is cancelled when the screen leaves composition. The null key adds nothing.
    LaunchedEffect(viewModel.eventsFlow, null) {
        storeFlowCollector()
    }

    // The scaffold's loading flag follows whether the data state is loading or refreshing, and the
    // content receives the scaffold's inner padding.
    CommonScaffold(
        isLoading = state.state.isLoadingOrRefreshing,
    ) { innerPadding ->
        SkinScreenContent(
            viewModel = viewModel,
            navigator = navigator,
            focusRequester = focusRequester,
            streamState = streamState,
            state = state,
            contentPadding = innerPadding,
        )
    }
}
