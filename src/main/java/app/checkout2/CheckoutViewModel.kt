/*
 * Drives the main checkout screen: it loads the checkout configuration into a single state flow,
 * works out which step the user must complete next, and routes payment and navigation requests to
 * the UI. Loading runs once from init and again on refresh. Every user-facing change passes
 * through updateData, which only edits the state while it holds data. Payment starts with
 * handleGooglePayCheckout, falls back to a card payment when there is no Google Pay total, and
 * ends in confirmOrder. That last step records the purchase, clears the cart and publishes an
 * OrderPlacedEvent through the same state.
 */
package app.checkout2

import addressform.AddressPurpose
import addressform.EditExistingAddress
import addressnav.AddressScreens
import addressnav.newAddressScreen
import app.analytics.AnalyticsEvent
import analytics.AnalyticsParams
import app.analytics.EventLogger
import analyticsparams.purchaseParams
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.BranchEventTracker
import branchevents.branchPurchaseData
import checkout2.CardPaymentRepository
import cardpayment.CardPaymentRequiresAction
import cardpayment.CardPaymentSuccess
import cart.CartStateHolder
import cart.CartVerifier
import checkoutconfig.CheckoutConfigCollector
import app.checkout5.Collector
import app.checkout5.PaymentCardsRepository
import app.checkout5.PickupPointRepository
import checkoutmain.CheckoutAction
import checkoutmain.CheckoutActionEvent
import checkoutmain.CheckoutAddress
import checkoutmain.CheckoutCart
import checkout.CheckoutEvent
import checkout.CheckoutMainData
import checkout.CheckoutMainDataMapper
import checkout.CheckoutMainNavArgs
import checkoutmain.CheckoutStep
import checkoutmain.DeliveryWindow
import checkoutmain.GooglePayMethod
import checkoutmain.OrderPlacedEvent
import checkoutmain.SavedCardMethod
import checkoutmain.SelectedPaymentMethod
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.R
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.PaymentCard
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.data.model.wrapAsData
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.checkout.cardpayment.InvalidPaymentMethodException
import com.evvolio.android.ui.checkout.cardpayment.PaymentFailedException
import errorhandling.setDefaultErrorMessage
import errorreport.currentErrorContext
import app.checkout.CheckoutPaymentIntentUseCase
import googlepay.CheckoutTotal
import googlepay.GooglePayBillingFormat
import app.checkout.GooglePayCheckoutSelectionRepository
import app.checkout.GooglePayConfigProvider
import googlepayjson.BillingAddressFormat
import googlepayjson.BillingAddressParameters
import googlepayjson.CardPaymentMethod
import java.util.concurrent.CancellationException
import kotlin.reflect.KProperty1
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger as AppLogger
import app.analytics2.Monitor
import app.analytics2.MonitorBuilder
import navigation.NavCommand
import org.json.JSONArray
import paymentformat.EmptyGooglePaySelection
import preferences.PreferenceKeys
import promo.PromoCodeRepository

/**
 * ViewModel of the main checkout screen.
 *
 * [state] exposes a [DataState] wrapping [CheckoutMainData]; one-off navigation and
 * payment requests are delivered through [navigationEvents], [googlePayRequests]
 * and [cardPaymentRequests].
 */
internal class CheckoutViewModel(
  private val navigator: CheckoutMainNavArgs,
  private val checkoutConfigRepository: Collector,
  private val pickupPointsRepository: PickupPointRepository,
  private val checkoutPaymentCardsRepository: PaymentCardsRepository,
  private val googlePayCheckoutSelectionRepository: GooglePayCheckoutSelectionRepository,
  private val googlePayRepository: CheckoutPaymentIntentUseCase,
  private val googlePayConfigProvider: GooglePayConfigProvider,
  private val cardPaymentRepository: CardPaymentRepository,
  private val promoCodeState: Lazy<PromoCodeRepository>,
  private val cartState: Lazy<CartStateHolder>,
  private val verifyCartUseCase: CartVerifier,
  private val api: EvvolioApi,
  private val dataMapper: CheckoutMainDataMapper,
  app: Application,
  private val branch: BranchEventTracker,
  monitorBuilder: MonitorBuilder,
  private val analytics: EventLogger,
) : ViewModel() {

  /**
   * Starts as Loading and becomes Data after the first loadCheckoutData call; the state-mutation
   * helpers leave Loading and Error untouched.
   */
  private val mutableState = MutableStateFlow<DataState<CheckoutMainData>>(DataState.Loading)
  val state: StateFlow<DataState<CheckoutMainData>> = mutableState

  /**
   * CONFLATED keeps only the newest unread command, so a command sent while nothing collects
   * replaces any earlier one. receiveAsFlow hands each value to a single collector.
   */
  private val navigationChannel = Channel<NavCommand>(Channel.CONFLATED)
  val navigationEvents: Flow<NavCommand> = navigationChannel.receiveAsFlow()

  private val googlePayChannel = Channel<CheckoutTotal>(Channel.CONFLATED)
  val googlePayRequests: Flow<CheckoutTotal> = googlePayChannel.receiveAsFlow()

  private val cardPaymentChannel = Channel<String>(Channel.CONFLATED)
  val cardPaymentRequests: Flow<String> = cardPaymentChannel.receiveAsFlow()

  /**
   * Parent trace for the monitors below; each payment or shipping path starts its own child
   * monitor from it and clears the field when done.
   */
  private val checkoutTrace = monitorBuilder.build("checkout_main")
  internal var orderMonitor: Monitor? = null
  internal var googlePayMonitor: Monitor? = null
  internal var shippingMonitor: Monitor? = null
  internal var cardPaymentMonitor: Monitor? = null

  init {
    // The default error message is registered before the first load is launched.
    val strGeneralError = app.getString(R.string.general_error)
    setDefaultErrorMessage(app, strGeneralError)

    viewModelScope.launch {
      // The initial load passes refresh = false, so neither the config collector nor the saved
      // cards are invalidated first.
      loadCheckoutData(refresh = false)
    }
  }

  // ── User action ────────────────────────────────────────────────────────────

  /** Publishes [action] as the pending event of the current data. */
  fun dispatchAction(action: CheckoutAction) {
    // The action is stored as the data's pending event, so it is dropped while the state is
    // Loading or Error.
    sendEvent(CheckoutActionEvent(action))
  }

  /** Opens the form of the address read by [address]: edit when it exists, otherwise a new one. */
  fun openAddressForm(address: KProperty1<CheckoutMainData, CheckoutAddress?>, purpose: AddressPurpose) {
    // Returns without navigating until data has loaded. With data, the property reference picks
    // which address (for example delivery or billing) decides between edit and create.
    val data = state.value.getDataOrNull() ?: return
    val id = address.get(data)?.id
    val command = if (id == null) {
      newAddressScreen(purpose, isStandalone = false)
    } else {
      AddressScreens.edit(purpose, EditExistingAddress(id))
    }
    navigationChannel.trySend(command)
  }

  fun refresh() {
    // update is inline, so when withRefreshingOrNull yields null the return leaves refresh itself
    // and no reload is launched.
    mutableState.update { it.withRefreshingOrNull() ?: return }
    viewModelScope.launch {
      loadCheckoutData(refresh = true)
    }
  }

  // ── Data loading ────────────────────────────────────────────────────────────

  private suspend fun loadCheckoutData(refresh: Boolean) {
    // On refresh the collector is invalidated and the cards refreshed before getConfig, so the
    // read below follows that invalidation.
    if (refresh) {
      (checkoutConfigRepository as CheckoutConfigCollector).invalidate()
      checkoutPaymentCardsRepository.refreshCards()
    }
    val config = checkoutConfigRepository.getConfig()

    // The repository is told whether a saved card exists and decides from that whether Google Pay
    // counts as selected.
    val isGooglePaySelected =
      googlePayCheckoutSelectionRepository.isGooglePaySelected(config.paymentMethod != null)

    // One window per delivery that has exactly one selected method
    val deliveries = config.deliveries.mapNotNull { delivery ->
      delivery.methods.singleOrNull { it.isSelected }?.let { method ->
        DeliveryWindow(method.selectedProvider.dateFrom, method.selectedProvider.dateTo)
      }
    }
    // True only when every delivery yielded a window. For example, 3 deliveries with one lacking a
    // single selected method give 2 windows, so the result is false. With no deliveries at all, 0
    // == 0 makes it true.
    val areDeliveriesSelected = config.deliveries.size == deliveries.size

    val cardFormatter = dataMapper.cardFormatter
    val selectedPayment: SelectedPaymentMethod? = when {
      isGooglePaySelected -> {
        val title = cardFormatter.brandName(PaymentCard.Brand.GooglePay)
        val googlePayConfig = dataMapper.googlePayConfigProvider
        val billingFormat = when (googlePayConfig.billingAddressFormat) {
          GooglePayBillingFormat.Min -> BillingAddressFormat.Min
          GooglePayBillingFormat.Full -> BillingAddressFormat.Full
        }
        // Serializes a one-element JSON array describing the allowed card networks, the mapped
        // billing format and the assurance flag; the string travels inside GooglePayMethod.
        val paymentMethods = JSONArray()
          .put(
            CardPaymentMethod(googlePayConfig.allowedCardNetworks).toJson(
              BillingAddressParameters(false, billingFormat, false),
              googlePayConfig.assuranceDetailsRequired,
            )
          )
          .toString()
        SelectedPaymentMethod(title, GooglePayMethod(paymentMethods))
      }
      // Without Google Pay, a saved card from the config becomes the selection; with neither,
      // selectedPayment stays null.
      config.paymentMethod != null -> SelectedPaymentMethod(cardFormatter.format(config.paymentMethod), SavedCardMethod)
      else -> null
    }

    val deliveryAddr = config.deliveryAddress?.let { dataMapper.toAddress(it) }
    val billingAddr = config.billingAddress?.let { dataMapper.toAddress(it) }

    val shoppingCart = config.shoppingCart
    // Counts items across all partners: partners holding 2 and 3 items give 5. cartLines takes the
    // image URLs of the first two items in partner order, so here both come from the first
    // partner.
    val itemsCount = shoppingCart.partners.sumOf { it.items.size }
    val cartLines = shoppingCart.partners.asSequence()
      .flatMap { it.items }
      .take(2)
      .map { it.imageUrl }
      .toList()

    // The first missing piece wins, in this order. For example, with both addresses set but no
    // payment, the step is PaymentMethod even if deliveries are also unselected.
    val findCheckoutStep = when {
      config.deliveryAddress == null -> CheckoutStep.DeliveryAddress
      config.billingAddress == null -> CheckoutStep.BillingAddress
      selectedPayment == null -> CheckoutStep.PaymentMethod
      !areDeliveriesSelected -> CheckoutStep.DeliveryMethod
      else -> CheckoutStep.Confirm
    }

    val newData = CheckoutMainData(
      deliveryAddress = deliveryAddr,
      billingAddress = billingAddr,
      cart = CheckoutCart(
        itemsCount,
        cartLines,
        prices = dataMapper.cartPricesMapper.map(shoppingCart),
      ),
      selectedDeliveries = if (areDeliveriesSelected) deliveries else emptyList(),
      selectedPayment = selectedPayment,
      areDeliveriesSelected = areDeliveriesSelected,
      currentStep = findCheckoutStep,
    )

    // Replaces the whole state, so any field of CheckoutMainData not passed above takes its
    // default value.
    mutableState.value = newData.wrapAsData()
  }

  // ── Payment handling ────────────────────────────────────────────────────────

  @Throws(InvalidPaymentMethodException::class, PaymentFailedException::class)
  internal suspend fun handleGooglePayCheckout() {
    // A non-null total routes to Google Pay through googlePayRequests; null falls through to a
    // card payment that may throw the declared exceptions.
    val value = googlePayRepository.getCheckoutTotal()

    if (value != null) {
      googlePayMonitor = checkoutTrace.startMonitor("google_pay_method")
      googlePayChannel.send(value)
    } else {
      processCardPayment()
    }
  }

  fun logAnalyticsEvent(event: AnalyticsEvent, params: AnalyticsParams.() -> Unit = {}) {
    // Logging runs in viewModelScope without blocking the caller and is cancelled if the ViewModel
    // is cleared first.
    viewModelScope.launch {
      analytics.log(event, params)
    }
  }

  @Throws(InvalidPaymentMethodException::class, PaymentFailedException::class)
  private suspend fun processCardPayment() {
    // Success goes straight to order completion. CardPaymentRequiresAction instead starts a
    // card_payment monitor and hands its payment data to the UI through cardPaymentRequests.
    val result = cardPaymentRepository.pay()

    when (result) {
      is CardPaymentSuccess -> {
        val orderId = result.orderId
        completeGooglePayOrder(orderId)
      }
      is CardPaymentRequiresAction -> {
        val monitor2 = checkoutTrace.startMonitor("card_payment")
        cardPaymentMonitor = monitor2
        cardPaymentChannel.send(result.paymentData)
      }
    }
  }

  private suspend fun completeGooglePayOrder(orderId: Int) {
    // The pending-payment preference is cleared before confirmOrder runs.
    googlePayRepository.preferences.set(PreferenceKeys.PAYMENT_PENDING, false)
    confirmOrder(orderId)
  }

  internal suspend fun placeGooglePayOrder() {
    // Only the wrapped value of the fetched order id is passed on.
    val orderId = googlePayRepository.fetchGooglePayOrderId()
    completeGooglePayOrder(orderId.value)
  }

  private suspend fun confirmOrder(orderIdValue: Int) {
    // The configuration is read again here. single throws unless each delivery has exactly one
    // selected method, and maxOf throws on an empty delivery list.
    val config = checkoutConfigRepository.getConfig()

    // Latest end date among the selected delivery methods
    val deliveredAt = config.deliveries.maxOf { delivery ->
      delivery.methods.single { it.isSelected }.selectedProvider.dateTo
    }
    val formattedDeliveredAt = deliveredAt.a()

    val data = OrderSuccessData(
      orderIdValue,
      Amount(config.shoppingCart.totalPriceWithDelivery, config.shoppingCart.currency),
      formattedDeliveredAt,
    )

    // An applied promo code is saved before the cart state is cleared.
    config.shoppingCart.promoApplied?.code?.let { promoCode ->
      promoCodeState.value.savePromoCode(promoCode)
    }
    cartState.value.clearState()

    analytics.log(AnalyticsEvent.Purchase, purchaseParams(config.shoppingCart) { orderIdValue })

    branch.trackPurchase(
      orderIdValue,
      branchPurchaseData(config.shoppingCart)
    )

    // The order result reaches the UI as the data's event; orderMonitor is then finished and
    // cleared.
    sendEvent(OrderPlacedEvent(data))
    orderMonitor?.finish()
    orderMonitor = null
  }

  /** Finishes the shipping monitor with [error]; a cancellation is rethrown. */
  fun onUpdateFinished(error: Throwable?) {
    // A local copy is taken because the field is reset at the end of this method.
    val monitor = shippingMonitor
    if (monitor != null) {
      val monitorAnalytics = monitor.analytics
      if (error != null) {
        // Rethrowing skips the reset at the end of this method, so in this case shippingMonitor
        // stays set and isUpdating keeps its value.
        if (error is CancellationException) {
          AppLogger.d(monitor.name)
          monitor.report(monitorAnalytics, AnalyticsEvent.OperationCancel)
          throw error
        } else {
          AppLogger.e(monitor.name)
          monitor.report(monitorAnalytics, AnalyticsEvent.OperationFailure)
          monitor.recordError(currentErrorContext(), error)
          // Moshi encoding and data errors are recorded a second time as parsing errors, after the
          // general error record.
          if (error is JsonEncodingException || error is JsonDataException) {
            monitor.recordParsingError(error)
          }
        }
      } else {
        AppLogger.i(monitor.name)
        monitor.report(monitorAnalytics, AnalyticsEvent.OperationCancel, null)
      }
    }
    shippingMonitor = null
    updateData { copy(isUpdating = false) }
  }

  override fun onCleared() {
    // Resets the config and cards repositories, the Google Pay selection and the card payment
    // session and intent, then stops the trace before the base cleanup.
    checkoutConfigRepository.reset()
    checkoutPaymentCardsRepository.clear()
    googlePayCheckoutSelectionRepository.selection.value = EmptyGooglePaySelection()
    cardPaymentRepository.paymentSession = null
    cardPaymentRepository.paymentIntent = null
    checkoutTrace.stop()
    super.onCleared()
  }

  // ── State mutation ──────────────────────────────────────────────────────────

  /** Marks the payment as in progress; null when there is no data or it already is. */
  internal fun startPaymentProcessing(state: DataState<CheckoutMainData>): DataState.Data<CheckoutMainData>? =
    when (state) {
      is DataState.Data -> {
        // Only computes the copy and never writes mutableState. Returning null when processing is
        // already on lets a caller tell that a payment is already running.
        if (!state.data.isPaymentProcessing) {
          state.copy(data = state.data.copy(isPaymentProcessing = true))
        } else {
          null
        }
      }
      DataState.Error, DataState.Loading -> null
    }

  internal fun stopPaymentProcessing() {
    // Has no effect while the state is Loading or Error.
    updateData { copy(isPaymentProcessing = false) }
  }

  private fun sendEvent(newEvent: CheckoutEvent) {
    // A new event overwrites any event that has not yet been handled.
    updateData { copy(event = newEvent) }
  }

  private inline fun updateData(transform: CheckoutMainData.() -> CheckoutMainData) {
    // MutableStateFlow.update retries on concurrent writes, so transform may run more than once
    // and must not have side effects.
    mutableState.update { state ->
      when (state) {
        is DataState.Data -> state.copy(data = state.data.transform())
        DataState.Error, DataState.Loading -> state
      }
    }
  }
}
