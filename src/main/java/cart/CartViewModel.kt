/*
 * Builds and keeps the cart screen state: it loads the cart from the API, flattens the response
 * into a list of rows (badge, partner headers, products, partner footers, promo code), and exposes
 * it as a DataState StateFlow. Init saves a promo code from the navigation arguments, loads the
 * cart and then, if the server rejected the code, marks its row invalid. Any emission from the
 * quantity, custom-list or membership flows calls refreshCart, which reloads the cart through
 * loadCart. A valid promo with an expiration schedules one delayed reload. Quantity changes are
 * serialized through the changingQuantityProductId field of the current data.
 */
package cart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.cart.AddProductToCustomListsUseCase
import app.cart.ProductInCustomListChecker
import app.util.collectIn
import app.home2.GlobalErrorPresenter
import app.navigation.navArgs
import errors.errorContext
import time.durationBetween as timeUntil
import app.tracking.BranchEventTracker
import cart.CartItemCountRepository as CartItemQuantityRepository
import cart.CartMutator as ChangeCartProductQuantityRepository
import cart.CartVerifier as CartRepository
import cart2.CartBadgeRow
import cart2.CartData
import cart2.CartDependencies
import cart2.CartItem
import cart2.CartArgs as CartNavArgs
import cart2.ClosedShipmentsInfoRepository
import cart2.Discount
import cart2.FreeDelivery
import cart2.FreeDeliveryPromo
import cart2.InStock
import cart2.Invalid as InvalidPromo
import cart2.OutOfStock
import cart2.PaidDeliveryStatus as PaidDelivery
import cart2.PartnerFooter
import cart2.PartnerHeader
import cart2.Product
import cart2.ProgressToFreeDelivery
import cart2.PromoCode
import cart2.Valid as ValidPromo
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.CartPromo
import com.evvolio.android.data.model.CartResponse
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.withRefreshingOrToLoadingOrNull
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.data.network.api.EvvolioApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.days

/**
 * deleteCustomListRepository and monitorBuilder are plain constructor parameters, used only while
 * the properties below are initialized.
 */
class CartViewModel internal constructor(
    internal val api: EvvolioApi,
    private val dataMapper: CartDependencies,
    private val closedMultipleShipmentsInfoRepository: ClosedShipmentsInfoRepository,
    private val verifyCartUseCase: CartRepository,
    private val cartItemQuantityRepository: CartItemQuantityRepository,
    internal val changeCartProductQuantityRepository: ChangeCartProductQuantityRepository,
    internal val customListProductRepository: AddProductToCustomListsUseCase,
    deleteCustomListRepository: ProductInCustomListChecker,
    internal val branch: BranchEventTracker,
    monitorBuilder: MonitorBuilder,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    savedStateHandle: SavedStateHandle,
    internal val analytics: EventLogger,
    private val clock: Clock,
) : ViewModel() {

    /**
     * Pending reload timed to a valid promo's expiration; loadCart cancels and clears it on every
     * successful load, so at most one timer is held at a time.
     */
    private var promoExpiryJob: Job? = null

    /**
     * Starts as Loading; loadCart replaces it with Data or Error, and refreshCart moves it through
     * the refreshing or loading states.
     */
    internal val mutableCartState = MutableStateFlow<DataState<CartData>>(DataState.Loading)
    val cartState: StateFlow<DataState<CartData>> = mutableCartState

    /**
     * Conflated, so several sends before a receive collapse into one pending Unit; receiveAsFlow
     * hands each element to only one collector.
     */
    private val saltSmashEvents = Channel<Unit>(Channel.CONFLATED)
    val saltSmashFlow = saltSmashEvents.receiveAsFlow()

    /**
     * An emission from any of the three merged flows triggers a full reload through refreshCart.
     */
    val cartUpdates =
        merge(
            changeCartProductQuantityRepository.cartState,
            customListProductRepository.customListsFlow,
            deleteCustomListRepository.membershipFlow
        ).collectIn(viewModelScope) {
            refreshCart()
        }

    /**
     * Operations below start traces on this tracker; onCleared stops it.
     */
    internal val cartMonitor = monitorBuilder.createTracker("cart")

    init {
        val promoCode = navArgs(CartNavArgs::class.java, savedStateHandle).promoCode
        viewModelScope.launch {
            // The save completes before loadCart, so the loaded cart already reflects the code.
            // savePromoCode returns null on failure, so no invalid marking follows.
            val savedPromo = promoCode?.let { savePromoCode(it) }
            loadCart()
            // Marking runs after loadCart because the load rebuilds every row and would overwrite
            // an earlier change.
            if (savedPromo != null && !savedPromo.isValid) {
                markPromoInvalid(savedPromo)
            }
        }
    }

    internal suspend fun loadCart() {
        val cart = try {
            // A null data field throws here and is handled like a network failure.
            api.getCart().data!!
        } catch (e: Exception) {
            // Cancellation is rethrown so that clearing viewModelScope is not reported as an
            // error.
            if (e is CancellationException) {
                throw e
            }
            globalErrorPresenter.showError()
            // Keeps the last loaded data when there is any; otherwise it becomes Error. For
            // example, a failed first load turns Loading into Error, while a failed refresh keeps
            // the cart on screen.
            mutableCartState.update { state -> state.dataOrNull?.wrapAsData() ?: DataState.Error }
            return
        }
        // Waits for the old expiry timer to end before a new one may be scheduled below.
        promoExpiryJob?.cancelAndJoin()
        promoExpiryJob = null
        cartItemQuantityRepository.refreshItemCount()
        // The multiple shipments info is shown again once the cart holds several partners.
        if (cart.partners.size <= 1) {
            // For example, if the info is closed with two partners and the cart drops to one, the
            // flag is cleared, so adding a second partner again shows the badge.
            closedMultipleShipmentsInfoRepository.isClosed = false
        }
        val isMultipleShipmentsInfoClosed = closedMultipleShipmentsInfoRepository.isClosed
        val data = cart.toUiModel(isMultipleShipmentsInfoClosed)
        mutableCartState.value = data.wrapAsData()
        // findPromoValidity reads the promo row, which toUiModel adds only when there is at least
        // one partner, so an empty cart never schedules a timer.
        if (data.findPromoValidity() is ValidPromo) {
            val promo = cart.promo
            val expiration = promo?.expiration
            if (expiration != null) {
                promoExpiryJob?.cancel()
                promoExpiryJob = viewModelScope.launch {
                    // The remaining time is measured with the injected clock; delay returns at
                    // once for a non-positive duration.
                    delay(expiration - clock.now())
                    // On reload, toUiModel marks the promo NotValidAnymore once its remaining time
                    // is negative.
                    refreshCart()
                }
            }
        }
    }

    /**
     * Rows come out in a fixed order. For two partners with three and one items and the info not
     * closed, that is 1 badge, 1+3+1 rows, 1+1+1 rows and 1 promo row, for 10 rows.
     */
    private fun CartResponse.toUiModel(isMultipleShipmentsInfoClosed: Boolean): CartData {
        val currency = currency
        return CartData(
            items = buildList<CartItem> {
                // The badge appears only for more than one partner and only while the info has not
                // been closed.
                if (partners.size > 1 && !isMultipleShipmentsInfoClosed) {
                    add(CartBadgeRow(partners.size))
                }
                // The index and total let each header know its position among the partners.
                partners.forEachIndexed { i, partner ->
                    add(
                        PartnerHeader(
                            partnerId = partner.partnerId,
                            partnerName = dataMapper.tryRemoveSellerNameUseCase.tryRemoveSellerName(partner.partnerName, null),
                            partnerIndex = i,
                            totalPartners = partners.size,
                            estDelivery = partner.estFrom.date..partner.estTill.date,
                            legalInformation = partner.legalInformation?.let {
                                dataMapper.legalInformationMapper.toLegalInformation(it)
                            },
                        )
                    )

                    partner.items.forEach { item ->
                        val availability = if (item.leftInStock == 0) {
                            OutOfStock
                        } else {
                            InStock(
                                price = item.currentPrice,
                                quantity = item.quantity,
                                leftInStock = item.leftInStock,
                                maxUnitsPerOrder = item.maxUnitsPerOrder,
                                priceBefore = item.priceBefore
                            )
                        }

                        add(
                            Product(
                                productId = item.productId,
                                imageUrl = item.imageUrl,
                                brandName = item.brandName,
                                itemName = item.itemName,
                                measuringUnit = item.measureUnit,
                                isFavorite = item.isFavorite,
                                availability = availability
                            )
                        )
                    }

                    val deliveryFrom = Amount(partner.deliveryFrom, currency)
                    add(
                        PartnerFooter(
                            partnerId = partner.partnerId,
                            delivery = partner.freeLimit.let { freeLimit ->
                                if (freeLimit == null) {
                                    PaidDelivery(from = deliveryFrom, progressToFree = null)
                                } else if (freeLimit.isFreeDelivery) {
                                    FreeDelivery
                                } else {
                                    PaidDelivery(
                                        from = deliveryFrom,
                                        progressToFree = ProgressToFreeDelivery(
                                            (partner.totalPrice / freeLimit.minPriceForFreeDelivery)
                                                .toFloat(),
                                            Amount(freeLimit.awayFromFreeDelivery, currency),
                                            dataMapper.tryRemoveSellerNameUseCase.tryRemoveSellerName(
                                                partner.partnerName,
                                                null
                                            )
                                        )
                                    )
                                }
                            }
                        )
                    )
                }

                // An empty cart has no promo row at all; with partners but no promo, an empty
                // PromoCode() row is added.
                if (partners.isNotEmpty()) {
                    add(
                        promo.takeIf { promo != null }
                            ?.let { promo ->
                                PromoCode(
                                    code = promo.code,
                                    validity =
                                        if (!promo.isValid) {
                                            InvalidPromo(reason = promo.invalidReason ?: CartPromo
                                                .InvalidReason.NotValid)
                                        } else if (promo.expiration?.let {
                                                dataMapper.clock.timeUntil(it).isNegative()
                                            } == true
                                        ) {
                                            InvalidPromo(reason = CartPromo.InvalidReason.NotValidAnymore)
                                        } else {
                                            ValidPromo(
                                                type =
                                                    if (promo.isFreeDelivery) {
                                                        FreeDeliveryPromo
                                                    } else {
                                                        // The percentage is stored as a fraction; for
                                                        // example, 15 becomes 0.15.
                                                        Discount(
                                                            discount = promo.discount?.toDouble()?.let { Amount(it, currency) },
                                                            percentage = promo.percentage?.toDouble()?.div(100)
                                                        )
                                                    },
                                                // Only expirations less than a day away are shown.
                                                expiration = promo.expiration
                                                    ?.let {
                                                        dataMapper.mapPromoCodeExpirationToPresentableUseCase.calculateDuration(it)
                                                    }
                                                    ?.takeIf { it.duration < 1.days }
                                            )
                                        }
                                )
                            } ?: PromoCode()
                    )
                }
            },
            prices = dataMapper.cartPricesMapper.toCartSummary(this),
            checkoutEnabled = promo?.isValid ?: true
        )
    }

    /**
     * Replaces every PromoCode row with an invalid, temporary one. In the Error or Loading states,
     * or with no promo row, the state is left as it is.
     */
    private fun markPromoInvalid(promo: CartPromo) {
        mutableCartState.update { state ->
            when (state) {
                is DataState.Data -> {
                    val data = state.data
                    state.copy(
                        data = data.copy(
                            items = data.items.map { item ->
                                if (item is PromoCode) {
                                    PromoCode(
                                        code = promo.code,
                                        validity = InvalidPromo(
                                            reason = promo.invalidReason
                                                ?: CartPromo.InvalidReason.NotValid,
                                            temporary = true
                                        )
                                    )
                                        .also {
                                            // Throws IllegalStateException if given a valid promo;
                                            // init calls this only when isValid is false.
                                            check(!promo.isValid)
                                        }
                                } else {
                                    item
                                }
                            }
                        )
                    )
                }
                is DataState.Error, is DataState.Loading -> state
            }
        }
    }

    /**
     * The inner catch traces the failure or cancellation and rethrows. The outer catch turns a
     * non-cancellation Exception into an error display and a null result. Throwables that are not
     * Exceptions are traced and then propagate.
     */
    suspend fun savePromoCode(code: String): CartPromo? {
        return try {
            // The trace is finished only on success; failures and cancellations log events on it
            // instead.
            val trace = cartMonitor.startOperation("save_initial_promo_code")
            val promo = try {
                api.savePromoCode(code).data!!.promo
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    Timber.e(trace.name)
                    trace.logEvent(trace.attributes, AnalyticsEvent.OperationFailure)
                    trace.recordError(errorContext(), e)
                    // Moshi encoding and data errors are reported as parsing errors in addition to
                    // the general error record.
                    if (e is JsonEncodingException || e is JsonDataException) {
                        trace.reportParsingError(e)
                    }
                    throw e
                }
                // Cancellation is logged as a warning and a cancel event, never as a failure.
                Timber.w(trace.name)
                trace.logEvent(trace.attributes, AnalyticsEvent.OperationCancel)
                throw e
            }
            trace.finish()
            promo
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            globalErrorPresenter.showError()
            null
        }
    }

    /**
     * singleOrNull returns null both when no header matches and when more than one does.
     */
    private fun CartData.findPartnerHeader(partnerId: PartnerId): PartnerHeader? =
        items.filterIsInstance<PartnerHeader>().singleOrNull { it.partnerId == partnerId }

    private fun CartData.findProductById(productId: ProductId): Product? =
        items.filterIsInstance<Product>().singleOrNull { it.productId == productId }

    /**
     * Null when the items hold no PromoCode row.
     */
    private fun CartData.findPromoValidity() =
        items.filterIsInstance<PromoCode>().firstOrNull()?.validity

    fun changeProductQuantity(quantity: Int, productId: ProductId) {
        // Only one quantity change may run at a time.
        val newState = mutableCartState.updateAndGet {
            val data = it.dataOrNull
            // This return exits changeProductQuantity entirely, so there is no trace, no analytics
            // and no request while data is missing or another change is pending. updateAndGet may
            // rerun the lambda on contention, and each run repeats this check.
            if (data == null || data.changingQuantityProductId != null) return
            when (it) {
                is DataState.Data -> {
                    it.copy(
                        data = it.data.copy(changingQuantityProductId = productId)
                    )
                }
                is DataState.Error, is DataState.Loading -> it
            }
        }
        // Started only after the lock is taken; on a failed request it is never finished.
        val trace = cartMonitor.startOperation("change_product_quantity")
        val product = newState.dataOrNull?.findProductById(productId)

        val currentQuantity = (product?.availability as? InStock)?.quantity
        // RemoveFromCart is logged for a lower quantity or when the product has no in-stock
        // quantity; for example, 3 to 2 logs it, and 2 to 3 does not.
        if (product != null && (currentQuantity == null || quantity < currentQuantity)) {
            analytics.logEvent(AnalyticsEvent.RemoveFromCart) { product }
        }
        viewModelScope.launch {
            try {
                changeCartProductQuantityRepository.changeQuantity(productId.value, quantity)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                globalErrorPresenter.showError()
                // Releases the lock and keeps the rest of the data, so another change can start.
                mutableCartState.update { state -> state.dataOrNull?.copy(changingQuantityProductId = null)?.wrapAsData() ?: state }
                return@launch
            }
            // On success the lock stays set until a later load replaces the whole state.
            trace.finish()
        }
    }

    fun refreshCart() {
        // A null from withRefreshingOrToLoadingOrNull exits refreshCart without a reload;
        // otherwise the refreshing or loading state is set before loadCart runs.
        mutableCartState.update { it.withRefreshingOrToLoadingOrNull() ?: return }
        viewModelScope.launch {
            loadCart()
        }
    }

    override fun onCleared() {
        // Stops the tracker before the base class clears the ViewModel.
        cartMonitor.stop()
        super.onCleared()
    }
}
