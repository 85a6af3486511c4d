/*
 * Loads one product, named by the id in the saved navigation arguments, and publishes it as a
 * nullable DataState of ElriTixData for the screen to observe. The product is fetched first. Then
 * body part scores from the personalization request and the recommended listings are fetched in
 * parallel, and once the listings arrive each one is passed through the personalization loader.
 * Each partial result is patched into a Data state with update, and a failure marks only that
 * section as Error. Emissions from custom lists, list membership and review invalidations call
 * refresh, which reloads only when nothing is in flight.
 */
package elritix

import app.analytics.EventLogger
import app.analytics.AnalyticsEvent
import app.analytics.ProductClickTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.product.network.ProductApi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.isLoadingOrRefreshing
import com.evvolio.android.data.model.mapData
import com.evvolio.android.data.model.toLoadingOrNull
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.elritix.network.model.ElriTix
import app.cart.AddProductToCustomListsUseCase
import app.cart.ProductInCustomListChecker
import app.tracking.BranchEventTracker
import app.home2.GlobalErrorPresenter
import flowutil.collectIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.listing.ListingState
import logging.Logger
import app.analytics2.MonitorBuilder
import navigation.readArgs
import app.analysis.ElriTixData
import app.analysis.ElriTixMapper
import app.analysis.ElriTixMapper.Companion.toElriTixData
import app.analysis.ProductIdArgs
import app.analysis.ProductNavigationEvent
import app.belromex.BelroMexMapper
import app.belromex.ProductsPersonalizationLoader
import app.remoteconfig.RemoteConfigSource
import app.tallelia.ReviewRepository
import util.now
import java.util.concurrent.CancellationException

/**
 * ViewModel of the analysis product screen.
 *
 * It exposes an [uiState] of [ElriTixData], together with the personalization
 * and the recommended products of the product.
 */
class ElriTixViewModel(
    savedStateHandle: SavedStateHandle,
    private val api: ProductApi,
    private val repository: ElriTixRepository,
    private val customListProductRepository: AddProductToCustomListsUseCase,
    deleteCustomListRepository: ProductInCustomListChecker,
    reviewProductRepository: ReviewRepository,
    private val remoteConfigRepository: RemoteConfigSource,
    private val mapper: ElriTixMapper,
    private val getProductsPersonalizationUseCase: ProductsPersonalizationLoader,
    private val globalErrorPresenter: GlobalErrorPresenter,
    private val branch: BranchEventTracker,
    private val analytics: EventLogger,
    private val trackClickRepository: ProductClickTracker,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {
    /**
     * Every request in this class is keyed by this id, so it stays fixed for the life of the
     * ViewModel.
     */
    private val productId: String = readArgs(ProductIdArgs::class.java, savedStateHandle).productId

    /**
     * Starts as Loading so the screen shows progress before the first result lands; every update
     * below passes a null state through unchanged.
     */
    private val _uiState = MutableStateFlow<DataState<ElriTixData>?>(DataState.Loading)
    val uiState: StateFlow<DataState<ElriTixData>?> = _uiState

    /**
     * CONFLATED keeps only the latest pending navigation event, so several events sent before one
     * is received collapse into the last one.
     */
    private val refreshSignal = Channel<ProductNavigationEvent>(Channel.CONFLATED)
    val refreshEvents = refreshSignal.receiveAsFlow()

    // Merges list updates, memberships, and review invalidations.
    private val combinedState =
        merge(customListProductRepository.customListsFlow,
              deleteCustomListRepository.membershipFlow,
              reviewProductRepository.invalidations)
            .collectIn(viewModelScope) { refresh() }

    private lateinit var product: ElriTix
    /**
     * Set only when the personalization request succeeds, so reading it before then, or after that
     * request failed, throws UninitializedPropertyAccessException.
     */
    lateinit var personalization: Personalization
    /**
     * Becomes true after the first successful product load and is never reset, even when a later
     * load fails.
     */
    var loaded: Boolean = false

    /**
     * Times the personalization and recommendation requests and is released in onCleared.
     */
    private val monitor = monitorBuilder.createTracker("analysis_product")

    /**
     * Re-runs the whole load unless part of it is already in flight. The return statements sit
     * inside the inline update lambda, so they leave refresh itself and skip the launch below. For
     * example, if recommendations are Data but one listing's personalizationState is still
     * loading, the call does nothing and the state is kept.
     */
    fun refresh() {
        _uiState.update {
            if (it.isLoadingOrRefreshing()) return
            if (it.getDataOrNull()?.products?.isLoadingOrRefreshing() == true ||
                it.getDataOrNull()?.recommendedProducts?.isLoadingOrRefreshing() == true ||
                it.getDataOrNull()?.recommendedProducts?.getDataOrNull()?.items?.any { listing ->
                    listing.personalizationState.isLoadingOrRefreshing()
                } == true ||
                it.getDataOrNull()?.bodyPartScores?.isLoadingOrRefreshing() == true
            ) return
            // Swaps the state for its loading form; when toLoadingOrNull yields null, refresh
            // stops here without starting a load.
            it.toLoadingOrNull() ?: return
        }
        viewModelScope.launch { loadProduct() }
    }

    /**
     * Kept below monitor and the other properties because initializers run top to bottom and
     * loadProduct uses them.
     */
    init {
        viewModelScope.launch { loadProduct() }
    }

    private suspend fun loadProduct() {
        // The product itself comes first: it turns the state into Data, or into Error on failure.
        try {
            product = repository.loadElriTix(ProductId(productId))
            _uiState.value = product.toElriTixData().wrapAsData()
            loaded = true
        } catch (e: Exception) {
            if (e is CancellationException) throw e // Don't catch CancellationException
            _uiState.value = DataState.Error
        }
        // This block runs even after the product failed and the state became Error; the follow-up
        // updates then leave Error as it is. coroutineScope waits for both children, but not for
        // the per-listing personalization they launch in viewModelScope.
        coroutineScope {
            launch { loadPersonalization() }
            launch { loadRecommendedProducts() }
        }
    }

    /**
     * Passes the loader's result as the per-listing transform, so each recommended listing is
     * replaced by what that function returns.
     */
    private suspend fun getProductsPersonalization(listings: List<ListingState>) {
        mapProducts(_uiState, getProductsPersonalizationUseCase(listings))
    }

    /**
     * Performs a request to the Personalization endpoint.
     */
    private suspend fun loadPersonalization() {
        // The outer try turns any non-cancellation failure, including the rethrow from the inner
        // catch, into an Error for bodyPartScores alone.
        try {
            val operation = monitor.startOperation("load_personalization")
            try {
                // A null data field throws NullPointerException here, which is recorded as an
                // operation failure and ends as a bodyPartScores error.
                api.getPersonalization(productId).data!!.also {
                    personalization = it

                    val scores = BelroMexMapper.toBodyPartScores(it)

                    // Scores are stored only in a Data state; if the product failed or the state
                    // is still Loading, they are dropped.
                    _uiState.update { state ->
                        when (state) {
                            is DataState.Data -> {
                                state.copy(state.data.copy(bodyPartScores = scores.wrapAsData()))
                            }

                            DataState.Error -> state
                            DataState.Loading -> state
                            null -> null
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Records the failed or cancelled operation before rethrowing
                if (throwable !is CancellationException) {
                    Logger.error(operation.name())
                    operation.finish(operation.attributes, AnalyticsEvent.OperationFailure)
                    operation.recordError(now(), throwable)
                    // Moshi parse errors get an extra report on top of the generic failure record.
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.reportParseError(throwable)
                    }
                    throw throwable
                }
                // Cancellation is recorded as a cancel rather than a failure and is rethrown so
                // the coroutine still stops.
                Logger.warn(operation.name())
                operation.finish(operation.attributes, AnalyticsEvent.OperationCancel)
                throw throwable
            }
            operation.success()
        } catch (e: Exception) {
            if (e is CancellationException) throw e // Don't catch CancellationException

            _uiState.update { state ->
                when (state) {
                    is DataState.Data ->
                        state.copy(state.data.copy(bodyPartScores = DataState.Error))

                    DataState.Error -> state
                    DataState.Loading -> state
                    null -> null
                }
            }
        }
    }

    private suspend fun loadRecommendedProducts() {
        try {
            val operation = monitor.startOperation("load_recommended_products")
            try {
                val ret = api.getRecommendedListings(productId).data!!
                val products = mapper.toRecommendedProducts(ret)

                _uiState.update { state ->
                    when (state) {
                        is DataState.Data -> {
                            state.copy(state.data.copy(recommendedProducts = products.wrapAsData()))
                        }

                        DataState.Error -> state
                        DataState.Loading -> state
                        null -> null
                    }
                }

                // The per-listing personalization runs in viewModelScope rather than as a child of
                // this call. Success is therefore recorded before it completes, and a failure
                // there does not reach the catch blocks here.
                val items = products.items
                viewModelScope.launch {
                    getProductsPersonalization(items)
                }
            } catch (throwable: Throwable) {
                // Records the failed or cancelled operation before rethrowing
                if (throwable !is CancellationException) {
                    Logger.error(operation.name())
                    operation.finish(operation.attributes, AnalyticsEvent.OperationFailure)
                    operation.recordError(now(), throwable)
                    if (throwable is JsonEncodingException || throwable is JsonDataException) {
                        operation.reportParseError(throwable)
                    }
                    throw throwable
                }
                Logger.warn(operation.name())
                operation.finish(operation.attributes, AnalyticsEvent.OperationCancel)
                throw throwable
            }
            operation.success()
        } catch (e: Exception) {
            if (e is CancellationException) throw e // Don't catch CancellationException

            // Only recommendedProducts becomes Error; body part scores loaded in parallel are
            // kept.
            _uiState.update { state ->
                when (state) {
                    is DataState.Data ->
                        state.copy(state.data.copy(recommendedProducts = DataState.Error))

                    DataState.Error -> state
                    DataState.Loading -> state
                    null -> null
                }
            }
        }
    }

    /**
     * Rewrites each recommended listing through toListing inside mapData and stores the items in a
     * new ArrayList; Error, Loading and null states pass through unchanged.
     * getProductsPersonalization passes this class's own _uiState as the flow.
     */
    fun mapProducts(uiState: MutableStateFlow<DataState<ElriTixData>?>, toListing: (ListingState) -> ListingState): Unit {
        uiState.update { state ->
            when (state) {
                is DataState.Data -> state.copy(state.data.copy(recommendedProducts = state.data.recommendedProducts.mapData { products ->
                    products.copy(items = ArrayList(products.items.map(toListing)))
                }))
                DataState.Error -> state
                DataState.Loading -> state
                null -> null
            }
        }
    }

    /**
     * Clears the repository and releases the monitor before the base class finishes clearing.
     */
    override fun onCleared() {
        repository.clear()
        monitor.release()
        super.onCleared()
    }
}
