/*
 * Loads the recommended listings for the product named in the saved navigation arguments, maps
 * them into presentable state and publishes them through uiState. The listings are published
 * first, then the body matches are fetched in a separate coroutine and merged into them. Every
 * load runs inside a trace from one monitor, which records failure, cancellation or completion. A
 * failed listing load turns the state into DataState.Error, while a failed match load only merges
 * an empty map. Cancellation is always rethrown so that clearing the ViewModel stops the work.
 */
package shoppingproduct.viewmodel

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics.ProductClickTracker
import app.analytics2.MonitorBuilder
import app.tallelia.ProductRepository
import app.tallelia.UpdateShoppingProductUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.home2.GlobalErrorPresenter
import app.listing.BodyMatch
import app.listing.ListingStateMapper
import app.listing.toBodyMatch
import app.listing.withMatches
import app.logging.Log
import app.navigation.CustomListCard
import app.reporting.ErrorReporting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shoppingproduct.state.ReaderSettings
import shoppingproduct.state.ShoppingProductArgs
import shoppingproduct.state.SheetUiState

/**
 * ViewModel for the Shopping Product screen.
 */
internal class ShoppingProductViewModel(
    savedStateHandle: SavedStateHandle,
    private val shoppingProductRepository: ProductRepository,
    private val updateShoppingProductUseCase: UpdateShoppingProductUseCase,
    private val dataMapper: ReaderSettings,
    private val mapListingToPresentableUseCase: ListingStateMapper,
    private val globalErrorPresenter: GlobalErrorPresenter,
    private val analytics: EventLogger,
    private val trackClickRepository: ProductClickTracker,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {
    /**
     * Arguments are read once, at construction; productId is wrapped in a ProductId for each
     * repository load.
     */
    private val arguments = CustomListCard.argumentsFrom(ShoppingProductArgs::class.java, savedStateHandle)
    private val productId = arguments.productId

    /**
     * Every writer changes this through update, so the listing load and the later match merge
     * cannot overwrite each other's changes.
     */
    private val mutableState: MutableStateFlow<SheetUiState> = MutableStateFlow(SheetUiState())

    /**
     * A read-only exposure of the internal mutable state.
     */
    val uiState: StateFlow<SheetUiState> = mutableState

    /**
     * With CONFLATED, an event sent before the collector reads the previous one replaces it, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<Any>(Channel.CONFLATED)

    /**
     * Public representation of product screen events.
     */
    val eventFlow =
        eventChannel.receiveAsFlow()

    /**
     * This one tracker starts every trace in the class and is closed in onCleared.
     */
    private val addedToCartMonitor = monitorBuilder.createTracker("added_to_cart")

    init {
        // Launching in viewModelScope ties the load to the ViewModel, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            loadRecommendedProducts()
        }
    }

    /**
     * Loads the recommended products and then, in a separate coroutine,
     * their personalized body matches.
     */
    private suspend fun loadRecommendedProducts() {
        try {
            val trace = addedToCartMonitor.startTrace("load_recommended_products")
            // The inner catch only records the trace outcome and rethrows; the enclosing catch
            // decides what the state becomes.
            try {
                val listings =
                    shoppingProductRepository.cachedFavorites.load(ProductId(productId))

                // Listings are mapped one by one in order; an empty result still produces Data
                // holding an empty list.
                val listingsState = listings.map { listing ->
                    mapListingToPresentableUseCase.toListingStateFromRemoteConfig(listing)
                }

                // The listings are published before the match load starts, so they can be shown
                // without waiting for personalization.
                mutableState.update { current ->
                    current.copy(state = DataState.Data(data = listingsState))
                }

                // Body matches are loaded in a separate coroutine.
                viewModelScope.launch {
                    // This child coroutine is not awaited, so the outer trace completes while the
                    // matches are still loading, and a failure here never turns Data into Error.
                    try {
                        val personalizationTrace =
                            addedToCartMonitor.startTrace("load_recommended_products_personalization")
                        try {
                            val bodyMap =
                                shoppingProductRepository.cachedCart.load(ProductId(productId))

                            // mapValues keeps every key and converts only the value, so matches
                            // stay keyed as the repository returned them.
                            val bodyMatches =
                                bodyMap.mapValues { (_, item) -> toBodyMatch(item) }

                            mutableState.mergePersonalization(bodyMatches)
                        } catch (t: Throwable) {
                            // A real failure finishes the trace as OperationFailure and is sent to
                            // Crashlytics; Moshi encoding or data errors are additionally recorded
                            // as parsing errors.
                            if (t !is CancellationException) {
                                Log.error(personalizationTrace.operationName)
                                personalizationTrace.finish(
                                    personalizationTrace.attributes,
                                    AnalyticsEvent.OperationFailure,
                                )
                                personalizationTrace.recordError(FirebaseCrashlytics.getInstance(), t)
                                if (t is JsonEncodingException || t is JsonDataException) {
                                    personalizationTrace.recordParsingError(t)
                                }
                                throw t
                            }
                            // Cancellation is logged only as a warning and finishes the trace as
                            // OperationCancel.
                            Log.warn(personalizationTrace.operationName)
                            personalizationTrace.finish(
                                personalizationTrace.attributes,
                                AnalyticsEvent.OperationCancel,
                            )
                            // Rethrowing keeps cancellation propagating; complete is reached only
                            // when no exception was thrown.
                            throw t
                        }
                        personalizationTrace.complete()
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        // A non-cancellation Exception is replaced by merging an empty map; a
                        // Throwable that is not an Exception still propagates.
                        mutableState.mergePersonalization(emptyMap())
                    }
                }
            } catch (t: Throwable) {
                // This follows the same pattern as the match load, but errors are recorded under
                // ErrorReporting.category().
                if (t !is CancellationException) {
                    Log.error(trace.operationName)
                    trace.finish(trace.attributes, AnalyticsEvent.OperationFailure)
                    trace.recordError(ErrorReporting.category(), t)
                    if (t is JsonEncodingException || t is JsonDataException) {
                        trace.recordParsingError(t)
                    }
                    throw t
                }
                Log.warn(trace.operationName)
                trace.finish(trace.attributes, AnalyticsEvent.OperationCancel)
                throw t
            }
            trace.complete()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // This is reached only when loading or mapping failed before Data was set, and it
            // replaces the state with Error.
            mutableState.update { current -> current.copy(state = DataState.Error) }
        }
    }

    /**
     * Fetches the latest update for the product and, when there is one,
     * applies it to the state.
     */
    private suspend fun applyProductUpdate(product: ShoppingProduct) {
        // A null update leaves the state untouched. Otherwise the use case combines the product
        // with the update, and toSheetState derives the new state from that result and the current
        // state.
        try {
            val trace = addedToCartMonitor.startTrace("load_product_update")
            try {
                val update: ShoppingProductUpdate? =
                    shoppingProductRepository.cachedListing.load(ProductId(productId))
                if (update != null) {
                    val updatedProduct = updateShoppingProductUseCase(product, update)
                    mutableState.update { current ->
                        dataMapper.toSheetState(updatedProduct, current)
                    }
                }
            } catch (t: Throwable) {
                if (t !is CancellationException) {
                    Log.error(trace.operationName)
                    trace.finish(trace.attributes, AnalyticsEvent.OperationFailure)
                    trace.recordError(ErrorReporting.category(), t)
                    if (t is JsonEncodingException || t is JsonDataException) {
                        trace.recordParsingError(t)
                    }
                    throw t
                }
                Log.warn(trace.operationName)
                trace.finish(trace.attributes, AnalyticsEvent.OperationCancel)
                throw t
            }
            trace.complete()
        } catch (e: Exception) {
            // Once recorded on the trace, a failed update is swallowed and the current state stays
            // as it was.
            if (e is CancellationException) throw e
            // Errors other than cancellation are ignored.
        }
    }

    /**
     * Matches apply only to Data; Loading and Error are kept as they are, so late matches cannot
     * replace an error.
     */
    private fun MutableStateFlow<SheetUiState>.mergePersonalization(
        bodyMatches: Map<String, BodyMatch>,
    ) = update { current ->
        val newState = when (val cState = current.state) {
            is DataState.Loading -> cState
            is DataState.Error -> cState
            is DataState.Data -> cState.copy(data = cState.data.withMatches(bodyMatches))
        }
        current.copy(state = newState)
    }

    override fun onCleared() {
        // The monitor is closed before the base class clears the ViewModel, and no trace is
        // started after this.
        addedToCartMonitor.close()
        super.onCleared()
    }
}
