/*
 * Backs a search screen. onQueryChanged switches the tab to Search once the trimmed query has at
 * least three characters. A flow started in init then debounces the query and runs loadWhispers,
 * which fetches market whispers and then analysis whispers and writes both into the results state.
 * uiState combines popular searches, categories and results with the current tab. Category and
 * product selection log analytics and send navigation events through a conflated channel, which is
 * merged with the home-screen event stream.
 */
package app.home

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.country2.MarketplaceEnabledChecker
import app.navigation.destinations.ProductsSearchScreenFromMarketDestination
import app.debug.InternalUserChecker
import app.listing.Category
import app.remoteconfig.RemoteConfigSource
import app.search.api.MobileApi
import app.search.api.WebApi
import app.skinprofile.SkinProfileRepository
import app.ui.util.toComposeState
import com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance as currentTimestamp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Whisper
import com.evvolio.android.data.model.isLoadingOrRefreshing
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.wrapAsData
import home.state.NavigateToDestination
import home.state.NavigateToProductDetail
import home.state.ScreenState
import home.state.Search.Data as SearchData
import home.state.UiEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchViewModel(
  private val mobileApi: MobileApi,
  private val webApi: WebApi,
  private val searchCategoriesRepository: SearchCategoriesRepository,
  private val isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
  searchFromHomeEventRepository: SearchFromHomeEventRepository,
  skinProfileQuestionnaireRepository: SkinProfileRepository,
  private val remoteConfigRepository: RemoteConfigSource,
  private val isDeveloperUseCase: InternalUserChecker,
  private val analytics: EventLogger,
  monitorBuilder: MonitorBuilder
) : ViewModel() {
  /**
   * Created once per view model and cleared in onCleared.
   */
  private val monitor = monitorBuilder.createTracker("new_search")

  private val queryFlow = MutableStateFlow("")
  val query: StateFlow<String> = queryFlow
  /**
   * Drives both uiState and whether whispers load; only the Search tab triggers loading.
   */
  private val tabState = MutableStateFlow(OverviewState.Overview)

  private val popularState = MutableStateFlow<DataState<List<Whisper>>>(DataState.Loading)

  private val categories = MutableStateFlow<List<SearchCategory>?>(null)

  /**
   * Null means no search is running or the previous one was reset.
   */
  private val results = MutableStateFlow<DataState<SearchData>?>(null) // rename to whispers

  /**
   * flatMapLatest restarts the combine on every tab change. Until the first combined value
   * arrives, subscribers see a ScreenState built only from popularState's current value.
   */
  val uiState: StateFlow<ScreenState> = tabState.flatMapLatest { tab ->
    combine(popularState, categories, results) { popular, categoryList, search ->
      ScreenState(popular, categoryList, search, tab)
    }
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ScreenState(popularState.value))

  val skinProfileState = skinProfileQuestionnaireRepository.skinProfileState
    .toComposeState(viewModelScope) { it.isComplete() }

  /**
   * CONFLATED keeps only the latest unread event, so trySend does not fail on a full buffer and an
   * undelivered navigation is replaced by a newer one.
   */
  private val events = Channel<UiEvent>(Channel.CONFLATED)
  val eventsFlow = merge(events.receiveAsFlow(), searchFromHomeEventRepository.events)

  /**
   * Read once at construction; later remote config changes do not switch the endpoint for this
   * view model.
   */
  val useWebService = remoteConfigRepository.getRemoteConfig().webServiceEndpoints

  var completionState: CompletionState? = null

  private val minQueryLength = 3

  init {
    // Load the search categories
    viewModelScope.launch {
      // runCatching turns any failure into null, so the screen simply has no categories.
      categories.value = runCatching { searchCategoriesRepository.get() }.getOrNull()
    }

    viewModelScope.launch {
      // Only the Search tab emits queries. debounce(150) means typing "ser", "seru", "serum" with
      // gaps under 150 ms loads only "serum". collectLatest cancels the running load when a newer
      // query arrives.
      tabState.flatMapLatest { state ->
        if (state == OverviewState.Search) queryFlow.debounce(150)
        else emptyFlow()
      }.collectLatest { query ->
        loadWhispers(query)
      }
    }
  }

  private suspend fun loadWhispers(query: String) {
    // Start a new search unless one is still loading
    results.updateAndGet { current ->
      if (current != null && current.isLoadingOrRefreshing()) return
      // Also skip if either whisper list inside an existing Data is still loading.
      val allWhispers = listOfNotNull(
          current?.getDataOrNull<SearchData>()?.analysisWhispers,
          current?.getDataOrNull<SearchData>()?.marketWhispers,
        ).any { it.isLoadingOrRefreshing() }
      return@updateAndGet when {
        allWhispers -> return
        else -> SearchData(query).wrapAsData()
      }
    }

    analytics.logEvent(
      event = AnalyticsEvent.Search,
      params = mapOf(
        AnalyticsParam.SEARCH_TERM to query
      )
    )

    try {
      // Tracks this load so failure, cancellation or success can be reported.
      val handler = monitor.createOperation("load_whispers")
      try {
        // Market
        val whispers = if (useWebService) {
          webApi.getWhispers(
            query = query,
            limit = 4
          )
        } else {
          mobileApi.getWhispers(
            query = query,
            limit = 4
          )
        }.data!!.results
        // Written before the analysis request starts, so market whispers can appear first.
        updateMarketWhispers(whispers)

        // Analysis
        val relatedResearch = if (useWebService) {
          webApi.getWhispers(
            query = query,
            limit = 2
          )
        } else {
          mobileApi.getWhispers(
            query = query,
            limit = 2
          )
        }.data!!.results
        updateAnalysisWhispers(relatedResearch)
      } catch (exception: Throwable) {
        // Other failures are logged and recorded, then rethrown so the outer catch sets the Error
        // state.
        if (exception !is CancellationException) {
          Timber.e(handler.name)
          handler.logEvent(handler.eventLogger, AnalyticsEvent.OperationFailure)
          handler.recordError(currentTimestamp(), exception)
          // Malformed responses are reported separately
          if (exception is JsonEncodingException || exception is JsonDataException) {
            handler.reportParsingError(exception)
          }
          throw exception
        }
        // Cancellation is reported separately and rethrown unchanged.
        Timber.d(handler.name)
        handler.logEvent(handler.eventLogger, AnalyticsEvent.OperationCancel)
        throw exception
      }
      // Reached only after both lists were written.
      handler.success()
    } catch (exception: Exception) {
      // Resetting to null lets the next load pass the in-progress check. The rethrow preserves
      // coroutine cancellation.
      if (exception is CancellationException) {
        results.value = null
        throw exception
      }
      results.value = DataState.Error
    }
  }

  /**
   * Compare-and-set loop that retries if results changed between the read and the write, so a
   * concurrent reset is not overwritten. Only a Data state receives the list; Error, Loading and
   * null are kept as they are.
   */
  private fun updateMarketWhispers(whispers: List<Whisper>) {
    while (true) {
      val previous = results.value
      val updated = when (previous) {
        is DataState.Data<SearchData> -> previous.copy(data = previous.data.copy(marketWhispers = whispers.wrapAsData()))
        DataState.Error -> DataState.Error
        DataState.Loading -> DataState.Loading
        null -> null
      }
      if (results.compareAndSet(previous, updated)) {
        return
      }
    }
  }

  /**
   * Same loop as updateMarketWhispers, but it replaces only analysisWhispers and leaves market
   * whispers untouched.
   */
  private fun updateAnalysisWhispers(whispers: List<Whisper>) {
    while (true) {
      val previous = results.value
      val updated = when (previous) {
        is DataState.Data<SearchData> -> previous.copy(data = previous.data.copy(analysisWhispers = whispers.wrapAsData()))
        DataState.Error -> DataState.Error
        DataState.Loading -> DataState.Loading
        null -> null
      }
      if (results.compareAndSet(previous, updated)) {
        return
      }
    }
  }

  fun onQueryChanged(query: String) {
    queryFlow.value = query.trim()
    // The length check counts the trimmed input, the same value that is stored as the query.
    if (query.trim().count() >= minQueryLength) tabState.value = OverviewState.Search
    else {
      // A query such as "se" (2 < 3) drops any shown results and returns to popular searches.
      results.value = null
      tabState.value = OverviewState.PopularSearches
    }
  }

  /**
   * Logs the category id and navigates to the product search filtered by that category.
   * isMarketplaceAllowed is passed on as allowUnconfirmedProducts.
   */
  fun onCategorySelected(categoryId: Int, name: String, isMarketplaceAllowed: Boolean) {
    analytics.logEvent(
      event = AnalyticsEvent.SelectContent,
      params = mapOf(
        AnalyticsParam.CATEGORY to categoryId
      )
    )
    val categoryFilter = Category(
      id = categoryId,
      name = name
    )
    events.trySend(
      element = NavigateToDestination(
        ProductsSearchScreenFromMarketDestination.createRoute(
          category = categoryFilter,
          allowUnconfirmedProducts = isMarketplaceAllowed
        )
      )
    )
  }

  /**
   * The marketplace flag is read at selection time, not cached.
   */
  fun onProductSelected(productId: String) {
    analytics.logEvent(AnalyticsEvent.SearchSearchedProductSelected)
    events.trySend(
      element = NavigateToProductDetail(
        productId = productId,
        isMarketplaceEnabled = isMarketplaceEnabledUseCase.isMarketplaceEnabled()
      )
    )
  }

  /**
   * The monitor is cleared before the base class finishes clearing the view model.
   */
  override fun onCleared() {
    monitor.clear()
    super.onCleared()
  }
}
