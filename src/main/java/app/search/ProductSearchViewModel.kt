/*
 * Loads a paged product listing for a brand, seller, query or category, as chosen by the
 * navigation arguments. The Pager creates paging sources through listingPagingSourceFactory and
 * hands each one a loader that calls fetchSearchResults. That method runs under a mutex, builds a
 * Config from the current filters, and stores any new filters the response returns. Each paging
 * emission is combined with the per-product filtersState map through updateListingStateUseCase.
 * Changes to the active filters, custom lists, list membership or reviews invalidate the factory
 * so pages reload. onCleared runs the disposal action, clears the stored filter responses and
 * closes the monitor.
 */
package app.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.tallelia.ReviewRepository
import app.cart.AddProductToCustomListsUseCase
import app.cart.ProductInCustomListChecker
import app.catalog.DisposableScopeAction
import app.chips.FiltersRowChipStateMapper
import app.search.api.ListingApi
import app.remoteconfig.RemoteConfigSource
import app.filter.FilterRepository
import app.home2.GlobalErrorPresenter
import app.listing.Brand
import app.listing.Category as Category2
import app.listing.ListingPresentationHolder
import app.listing.ListingStateUpdate
import app.listing.ProductsSearchData
import app.listing.ProductsSearchNavArgs
import app.listing.Query
import app.listing.Seller
import app.navigation.navArgs
import app.tracking.BranchEventTracker
import app.util.collectIn
import com.evvolio.android.data.model.FilterRequest
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.SearchQueryResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import profile.ProfileFetcher

class ProductSearchViewModel(
    internal val profileRepository: ProfileFetcher,
    private val searchProductsUseCase: ProductSearchService,
    private val searchFiltersRepository: FilterRepository,
    private val customListProductRepository: AddProductToCustomListsUseCase,
    deleteCustomListRepository: ProductInCustomListChecker,
    reviewProductRepository: ReviewRepository,
    private val filtersRowChipStateMapper: FiltersRowChipStateMapper,
    private val branch: BranchEventTracker,
    handle: SavedStateHandle,
    private val screenKey: String,
    private val onDisposed: DisposableScopeAction,
    private val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
    private val analytics: EventLogger,
    private val listingPagingSourceFactory: ProductSearchDependencies,
    private val searchContext: Lazy<ListingApi>,
    remoteConfigRepository: RemoteConfigSource,
    private val updateListingStateUseCase: ListingPresentationHolder,
) : ViewModel() {

    var pendingAction: PendingAction? = null

    private val screenHandle = navArgs(ProductsSearchNavArgs::class.java, handle)

    internal val titleState = MutableStateFlow(
        ProductsSearchData(
            title = screenHandle.mode.title.takeIf {
                // takeIf leaves the title null only when the mode is Seller and the remote config
                // sets replaceSellerName. Every other mode keeps its navigation title.
                !(screenHandle.mode is Seller &&
                        remoteConfigRepository.getRemoteConfig().replaceSellerName)
            }
        )
    )
    val titleFlow: StateFlow<ProductsSearchData> = titleState

    /**
     * This is read once, when the ViewModel is built, so a later remote config change does not
     * affect this instance.
     */
    private val webServiceEndpoints = remoteConfigRepository
        .getRemoteConfig().webServiceEndpoints

    /**
     * The map is keyed by product id. combine re-emits whenever it changes, so updating one
     * product's state refreshes the listing without fetching again.
     */
    val filtersState = MutableStateFlow(
        emptyMap<ProductId, ListingStateUpdate>()
    )

    // Only one search request runs at a time.
    private val searchMutex = Mutex()
    internal val mutex get() = searchMutex

    /**
     * The page size is 12 and the prefetch distance is 52. The initial load defaults to three
     * pages, 12 × 3 = 36 items. cachedIn shares the loaded pages across collectors for the life of
     * viewModelScope.
     */
    val listingsFlow = combine(
        Pager(PagingConfig(12, 52)) {
            // The page and pageSize the factory passes to this lambda go straight into
            // fetchSearchResults.
            listingPagingSourceFactory.create(webServiceEndpoints) { page, pageSize -> fetchSearchResults(page, pageSize) }
        }.flow.cachedIn(viewModelScope),
        filtersState
    ) { pagingData, states ->
        updateListingStateUseCase(pagingData, states)
    }

    /**
     * An emission from any of the three flows invalidates the paging source, so the listing
     * reloads with current list and review data.
     */
    private val listChanges = merge(
        customListProductRepository.customListsFlow,
        deleteCustomListRepository.membershipFlow,
        reviewProductRepository.invalidations
    ).collectIn(viewModelScope) {
        listingPagingSourceFactory.invalidate()
    }

    private val monitor = monitorBuilder.createTracker("products_search")
    internal val productsMonitor get() = monitor
    internal val searchApi get() = searchContext
    internal val listingState get() = filtersState
    internal val addProductToCustomLists get() = customListProductRepository
    internal val errorPresenter get() = globalErrorPresenter

    /**
     * The screen event is logged once per ViewModel instance. Each activeFilters emission
     * invalidates the paging source, and the profile refresh runs in the background.
     */
    init {
        analytics.logEvent(AnalyticsEvent.SubcategoryProductScreen)
        searchFiltersRepository.activeFilters
            .onEach { listingPagingSourceFactory.invalidate() }
            .launchIn(viewModelScope)

        viewModelScope.launch { profileRepository.refresh() }
    }

    private suspend fun fetchSearchResults(page: Int, pageSize: Int): SearchQueryResponse? =
        searchMutex.withLock {
            // A new Config is built on every call, so each page uses the filters held in the
            // repository at that moment.
            val searchConfig = Config(
                discounted = screenHandle.discounted,
                marketplaceOnly = screenHandle.marketplaceOnly,
                filters = searchFiltersRepository.toFilterRequests(),
                page = page,
                pageSize = pageSize,
                webServiceEndpoints = webServiceEndpoints,
            )

            // Brand and Seller wrap their single id in a one-element list. Query passes its text,
            // and Category passes its id directly.
            val response = when (val config = screenHandle.mode) {
                is Brand -> searchProductsUseCase.searchProducts(
                    brandIds = listOf(config.id),
                    config = searchConfig,
                )

                is Seller -> searchProductsUseCase.searchProducts(
                    partnerIds = listOf(config.id),
                    config = searchConfig,
                )

                is Query -> searchProductsUseCase.searchProducts(
                    query = config.value,
                    config = searchConfig,
                )

                is Category2 -> searchProductsUseCase.searchProducts(
                    categoryId = config.id,
                    config = searchConfig,
                )

                // The modes are Brand, Seller, Query and Category alone.
                else -> throw NoWhenBranchMatchedException()
            }

            // Null entries and null filterValue items are dropped before the copy is stored. This
            // happens inside the lock, before the response reaches the pager.
            response?.newFilters?.let { newFilters ->
                searchFiltersRepository.updateResponses(ArrayList(newFilters.mapNotNull { it?.filterValue }))
            }

            // This runs only when the endpoint flag is set and the response has a non-empty
            // listings list. launch does not wait, so the update can finish after this page has
            // been returned and the lock released.
            if (webServiceEndpoints && response != null) {
                response.listings
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { listings ->
                        viewModelScope.launch {
                            LoadProductUpdatesContinuation(this@ProductSearchViewModel, listings)()
                        }
                    }
            }

            // A null response is returned unchanged.
            response
        }

    /**
     * Cleanup runs the disposal action, clears the stored filter responses, closes the monitor,
     * and then calls super.
     */
    override fun onCleared() {
        onDisposed()
        searchFiltersRepository.updateResponses(null)
        monitor.close()
        super.onCleared()
    }

}
