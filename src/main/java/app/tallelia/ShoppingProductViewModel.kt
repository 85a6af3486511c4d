/*
 * Drives a product detail screen by holding one DataState<ShoppingProductState> flow that starts
 * as Loading, becomes Data once the product is read from the repository caches, and is then filled
 * in piece by piece. After the base product is set, the product update, the personalization and
 * the recommended products are loaded one after another in a single coroutine, and each step
 * changes only its own section. Cart quantity changes put the cart buttons into a loading state
 * and hand the new quantity to the cart repository. Cart, custom-list and review emissions call
 * refresh, which re-reads cart-dependent data and reloads the sections. The sub-loaders only
 * change a Data state, so loadProduct must have set Data first or their results are dropped.
 */
package app.tallelia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.AnalyticsEvent
import app.analytics.ProductClickTracker
import app.tracking.BranchEventTracker
import app.belromex.BodyPartScoresData
import app.routine.ConfirmAddToCart as ConfirmAddToCartEvent
import app.belromex.ProductDetailsMapper
import app.belromex.ShoppingProductCartButtonsState
import app.belromex.ShoppingProductNavArgs
import app.belromex.ShoppingProductState
import app.cart.ChangeCartProductQuantityRepository
import app.common.observeIn
import app.common.shoppingProduct
import app.buttons.AvailabilityState
import app.cart.AddProductToCustomListsUseCase
import app.cart.ProductInCustomListChecker
import app.home2.GlobalErrorPresenter
import app.listing.ListingState
import app.listing.ListingStateMapper
import app.analytics2.MonitorBuilder
import app.navigation.navArgs
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Listing
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.withNoRefreshing
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProduct
import com.evvolio.android.ui.shoppingproduct.network.model.ShoppingProductUpdate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ShoppingProductViewModel(
    savedStateHandle: SavedStateHandle,
    private val shoppingProductRepository: ProductRepository,
    private val changeCartProductQuantityRepository: ChangeCartProductQuantityRepository,
    private val customListProductRepository: AddProductToCustomListsUseCase,
    deleteCustomListRepository: ProductInCustomListChecker,
    reviewProductRepository: ReviewRepository,
    private val remoteConfigRepository: RemoteConfigSource,
    private val updateShoppingProductUseCase: ShoppingProductUpdateUseCase,
    private val shoppingProductMapper: ProductDetailsMapper,
    private val mapListingToPresentableUseCase: ListingStateMapper,
    private val globalErrorPresenter: GlobalErrorPresenter,
    private val branch: BranchEventTracker,
    private val analytics: EventLogger,
    private val trackClickRepository: ProductClickTracker,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {

    /**
     * Supplies the starting product id and the fromMeldaLor flag, which disables the buttons in
     * mapped state and requires an add-to-cart confirmation.
     */
    private val navArgs = savedStateHandle.navArgs<ShoppingProductNavArgs>()

    private val mutableState =
        MutableStateFlow<DataState<ShoppingProductState>>(DataState.Loading)
    val state = mutableState

    /**
     * CONFLATED keeps only the latest unread confirmation, so trySend never suspends and repeated
     * taps collapse into one event.
     */
    private val events = Channel<ConfirmAddToCartEvent>(Channel.CONFLATED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Each source is passed to observeIn with a lambda that calls refresh(isRetry = false), so
     * cart, custom-list and review changes all rebuild the screen state.
     */
    val updates = merge(
        changeCartProductQuantityRepository.cartState.observeIn(viewModelScope) { refresh(isRetry = false) },
        merge(customListProductRepository.customListsFlow, deleteCustomListRepository.membershipFlow)
            .observeIn(viewModelScope) { refresh(isRetry = false) },
        reviewProductRepository.invalidations.observeIn(viewModelScope) { refresh(isRetry = false) },
    )

    /**
     * Changed by loadProduct and read by refresh when its coroutine starts, so a refresh always
     * targets the most recently loaded product.
     */
    private var currentProductId: ProductId = navArgs.productId

    private val monitor = monitorBuilder.createTracker("shopping_product")

    init {
        // forceRefresh is true, so the cache load runs even when a pre-loaded product has already
        // set Data.
        loadProduct(forceRefresh = true)
    }

    // Runs the block under an operation tracker that records failures and cancellations before rethrowing.
    private inline fun track(name: String, block: () -> Unit) {
        // Because track is inline, the block may call suspend functions of the suspending caller.
        val tracker = monitor.createTracker(name)
        try {
            block()
        } catch (error: Throwable) {
            if (error !is CancellationException) {
                Timber.e(tracker.name)
                tracker.finish(tracker.attributes, AnalyticsEvent.OperationFailure)
                tracker.logError(emptyMap(), error)
                // Moshi encoding and data errors also get a parse-error report before being
                // rethrown.
                if (error is JsonEncodingException || error is JsonDataException) {
                    tracker.reportParseError(error)
                }
                throw error
            }
            Timber.d(tracker.name)
            tracker.finish(tracker.attributes, AnalyticsEvent.OperationCancel)
            throw error
        }
        // Reached only when the block completes normally; failures and cancellations finish the
        // tracker in the catch instead.
        tracker.end()
    }

    /**
     * Any failure, including a failed cast of the cached value, marks only the personalization
     * section as Error and leaves the rest of the screen intact.
     */
    private suspend fun loadPersonalization(productId: ProductId) {
        try {
            track("load_personalization") {
                val rawData: Personalization = shoppingProductRepository.cachedRecommendations.getValue(productId) as Personalization
                val personalization = BodyPartScoresData(rawData, shoppingProductMapper.bodyPartScoresMapper.map(rawData))

                mutableState.update { state ->
                    when (state) {
                        is DataState.Data -> state.copy(data = state.data.copy(personalization = DataState.Data(personalization)))
                        // With no Data yet, for example after a failed product load, the result is
                        // discarded.
                        DataState.Error, DataState.Loading -> state
                    }
                }
            }
        } catch (e: Exception) {
            // CancellationException is an Exception, so it is rethrown here to keep coroutine
            // cancellation working instead of showing an error section.
            if (e is CancellationException) throw e
            mutableState.update { state ->
                when (state) {
                    is DataState.Data -> state.copy(data = state.data.copy(personalization = DataState.Error))
                    DataState.Error, DataState.Loading -> state
                }
            }
        }
    }

    /**
     * Maps every cached listing through the remote-config-aware mapper, and a failure marks only
     * the recommended section as Error.
     */
    private suspend fun loadRecommendedProducts(productId: ProductId) {
        try {
            track("load_recommended_products") {
                val listings: List<Listing> = shoppingProductRepository.cachedFavorites.getValue(productId) as List<Listing>
                val recommended = listings.map { listing -> mapListingToPresentableUseCase.toListingStateFromRemoteConfig(listing) }

                mutableState.update { state ->
                    when (state) {
                        is DataState.Data -> state.copy(data = state.data.copy(recommendedProducts = DataState.Data(recommended)))
                        DataState.Error, DataState.Loading -> state
                    }
                }
                // Launched as a separate coroutine, so this function does not wait for click
                // tracking and the catch below does not see its exceptions.
                viewModelScope.launch { trackClickRepository.trackClick(productId.value) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            mutableState.update { state ->
                when (state) {
                    is DataState.Data -> state.copy(data = state.data.copy(recommendedProducts = DataState.Error))
                    DataState.Error, DataState.Loading -> state
                }
            }
        }
    }

    /**
     * A null update clears the updating flag and rebuilds the cart buttons from the base product;
     * a non-null one is merged with the product and applied to the current state. Failures are
     * swallowed and leave the state as it was.
     */
    private suspend fun loadProductUpdate(productId: ProductId, product: ShoppingProduct) {
        try {
            track("load_product_update") {
                val update: ShoppingProductUpdate? = shoppingProductRepository.cachedListing.getValue(productId) as ShoppingProductUpdate?
                if (update == null) {
                    mutableState.update { state ->
                        when (state) {
                            is DataState.Data -> state.copy(
                                data = state.data.copy(
                                    updating = false,
                                    cartButtonsState = with(shoppingProductMapper) { product.buildCartButtonsState(false) },
                                ),
                            )
                            DataState.Error, DataState.Loading -> state
                        }
                    }
                } else {
                    val productUpdate = updateShoppingProductUseCase(product, update)
                    mutableState.update { state ->
                        when (state) {
                            is DataState.Data -> state.copy(data = with(shoppingProductMapper) { productUpdate.updateProductDetailState(state.data) })
                            DataState.Error, DataState.Loading -> state
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    /**
     * Applies mapper to each recommended listing only when both the screen and its recommended
     * section are Data; otherwise the state is returned unchanged.
     */
    private fun applyToRecommendedProducts(stateFlow: MutableStateFlow<DataState<ShoppingProductState>>, mapper: (ListingState) -> ListingState) {
        stateFlow.update { state ->
            when (state) {
                is DataState.Data -> {
                    val recommendedProducts = when (val products = state.data.recommendedProducts) {
                        is DataState.Data -> products.copy(data = products.data.map(mapper))
                        DataState.Error, DataState.Loading -> products
                    }
                    state.copy(data = state.data.copy(recommendedProducts = recommendedProducts))
                }
                DataState.Error, DataState.Loading -> state
            }
        }
    }

    /**
     * Can set Data synchronously from a matching pre-loaded product, then loads the product from
     * the cache in a coroutine and runs the three section loaders.
     */
    fun loadProduct(productId: ProductId = currentProductId, forceRefresh: Boolean = false) {
        // Computed before currentProductId is overwritten; afterwards the comparison would always
        // be true.
        val isSameProduct = productId == currentProductId
        currentProductId = productId

        if (remoteConfigRepository.getRemoteConfig().sharedElements) {
            // Pre-loading happens only when the sharedElements flag is on and the shared product's
            // id matches; a mapping failure goes to Crashlytics and leaves the state unchanged.
            shoppingProduct?.takeIf { it.productId == productId }?.let { product ->
                try {
                    mutableState.value = shoppingProductMapper.mapFromProductData(product, enableButtons = navArgs.fromMeldaLor.not()).wrapAsData()
                } catch (e: Exception) {
                    Timber.e("Failed to pre-load shopping product")
                    if (e is CancellationException) throw e
                    FirebaseCrashlytics.getInstance().recordException(
                        e,
                        CustomKeysAndValues.Builder()
                            .putString("message", "Failed to pre-load shopping product")
                            .build(),
                    )
                }
            }
        }

        viewModelScope.launch {
            // If data is present for the same product id and no forced refresh was asked for, the
            // network load is skipped. The init call forces it, so pre-loaded data is always
            // replaced.
            if (forceRefresh.not() && isSameProduct && state.value is DataState.Data) return@launch

            val product = try {
                // If the base product cannot be read, the whole screen becomes Error and the
                // section loaders are skipped.
                shoppingProductRepository.cachedProducts.getValue(productId) as ShoppingProduct
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                mutableState.value = DataState.Error
                return@launch
            }

            mutableState.value = shoppingProductMapper.mapFromProductData(
                product,
                enableButtons = navArgs.fromMeldaLor.not(),
            ).wrapAsData()

            // Each loader catches its own errors, so a failure in one does not stop the next; only
            // cancellation ends the chain.
            loadProductUpdate(productId, product)
            loadPersonalization(productId)
            loadRecommendedProducts(productId)
        }
    }

    /**
     * Computes the target quantity, checks its bounds, and either asks for a confirmation or locks
     * the buttons and sends the new quantity to the cart repository.
     */
    fun changeCartQuantity(change: QuantityChange, isRetry: Boolean = false) {
        val previousState = state.value

        // Exits when there is no Data, the cart buttons are null (null == false is false) or a
        // change is already loading, so taps are ignored until the previous change finishes.
        val productDetailState = previousState.getDataOrNull()?.takeIf { it.cartButtonsState?.isLoading() == false } ?: return

        val dataState = previousState.getDataOrNull() ?: return

        // Add always counts from 0 whatever the cart holds; any other change needs a cart quantity
        // or does nothing.
        val quantityFromCart = if (change == QuantityChange.Add) 0 else dataState.cart?.quantity ?: return

        // For example, with a cart quantity of 1 and a Minus whose change is -1, newQuantity is 0
        // and isRemoveFromCart becomes true.
        val newQuantity = quantityFromCart + change.change

        // Without a checkout total there is no upper bound.
        val maxQuantity = dataState.checkoutTotal?.max ?: Int.MAX_VALUE

        if (newQuantity > maxQuantity || newQuantity < 0) return

        val isAddToCart = quantityFromCart == 0 && newQuantity > 0

        val isRemoveFromCart = quantityFromCart > 0 && newQuantity == 0

        // Adding from skin routines needs a confirmation first; the retry call skips it.
        if (isAddToCart && navArgs.fromMeldaLor && isRetry.not()) {
            events.trySend(ConfirmAddToCartEvent)
            return
        }

        // The tapped button shows Loading and the others are Disabled, which blocks further
        // changes through the isLoading check above.
        val newData = productDetailState.copy(cartButtonsState = ShoppingProductCartButtonsState(add = if (change == QuantityChange.Add) AvailabilityState.Loading else AvailabilityState.Disabled, plus = if (change == QuantityChange.Plus) AvailabilityState.Loading else AvailabilityState.Disabled, minus = if (change == QuantityChange.Minus) AvailabilityState.Loading else AvailabilityState.Disabled))

        // Succeeds only if the state has not changed since it was read, so a concurrent refresh
        // cancels the tap; the repository receives the state from before the buttons were locked.
        if (mutableState.compareAndSet(previousState, newData.wrapAsData())) {
            viewModelScope.launch {
                changeCartProductQuantityRepository.changeQuantity(dataState, newQuantity, isAddToCart, isRemoveFromCart)
            }
        }
    }

    fun getCurrentData(): ShoppingProductState? = state.value.getDataOrNull()

    /**
     * Refreshes the cart, re-reads the product and its optional update, merges them, and clears
     * the refreshing flag. Unlike the section loaders, a failure here turns the whole screen into
     * Error.
     */
    suspend fun refreshAfterChangeCartQuantity(productId: ProductId, isRetry: Boolean) {
        try {
            track("refresh_after_change_cart_quantity") {
                shoppingProductRepository.refreshCart(isRetry)

                val loadedProduct = shoppingProductRepository.cachedProducts.getValue(productId) as ShoppingProduct

                val update: ShoppingProductUpdate? = shoppingProductRepository.cachedListing.getValue(productId) as ShoppingProductUpdate?

                val product = update?.let { updateShoppingProductUseCase(loadedProduct, it) } ?: loadedProduct

                mutableState.update { state ->
                    when (state) {
                        is DataState.Data -> state.copy(data = with(shoppingProductMapper) { product.updateProductDetailState(state.data) })
                        DataState.Error, DataState.Loading -> state
                    }.withNoRefreshing()
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            mutableState.value = DataState.Error
        }
    }

    fun refresh(isRetry: Boolean) {
        // When withRefreshingOrNull yields null, the return leaves refresh itself, so no reload is
        // launched.
        mutableState.update { it.withRefreshingOrNull() ?: return }

        viewModelScope.launch {
            // Captured once so every step below works on the same product, even if loadProduct
            // changes currentProductId meanwhile.
            val productId = currentProductId

            refreshAfterChangeCartQuantity(productId, isRetry)
            loadPersonalization(productId)
            loadRecommendedProducts(productId)
        }
    }

    override fun onCleared() {
        // Closes the screen-level tracker that every track call creates its operation trackers
        // from.
        monitor.close()
        super.onCleared()
    }
}
