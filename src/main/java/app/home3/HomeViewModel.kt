/*
 * Drives the home screen. It keeps one state flow of DataState<HomeData> and fills it in stages
 * from HomeApi and from the preference, cart and marketplace-country repositories, while one-off
 * navigation goes out through a conflated channel. startLoading marks the state, opens a "load"
 * trace and launches loadHome, which builds a fresh HomeData, loads the profile and then launches
 * each pending section loader in turn. Each section loader writes its own slice through updateData
 * and then calls finishMonitor, which ends the load trace once the profile name is present and no
 * section is still loading or refreshing. runTracedRequest and the shared lastError field tie each
 * request's outcome to that load trace.
 */
package app.home3

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.country.model.MarketplaceCountryState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.isLoadingOrRefreshing
import com.evvolio.android.data.model.toLoadingOrNull
import com.evvolio.android.data.model.withNoRefreshing
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.data.model.withRefreshingOrToLoadingOrNull
import app.analytics2.Monitor
import app.analytics2.MonitorBuilder
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.home.ChannelFlowHolder
import app.home2.GlobalErrorPresenter
import app.home2.IntercomLoginUseCase
import app.home4.AutomaticCountryChange
import app.home4.CountryChange
import app.home4.CountrySelectionRequired
import app.home4.HomeData
import app.home4.HomeMapper
import app.home4.ManualCountryChange
import app.home4.HomeNavArgs as PromoConfig
import app.home4.Section
import app.home4.UnknownCurrentCountry
import app.tracking.BranchEventTracker
import app.flow3.AnalyticsSink
import app.flow3.SmartlookAnalyticsSink
import app.country2.MarketplaceCountryRepository
import app.country2.MarketplaceEnabledChecker
import app.country2.MarketplaceSyncUseCase
import app.country3.CountryFlags
import app.countrydialog.CountryNoticeResult
import app.countrydialog.CountrySwitchResult
import app.cart.AddProductToCustomListsUseCase
import app.belromex.ProductsPersonalizationLoader
import app.destinations.HomeDestination
import logging.Logger
import app.navigation.readNavArgs
import kotlinx.datetime.Clock
import payment.preferences.PreferencesRepository
import cart.CartItemCountRepository
import notifications.NotificationStateTracker
import notifications.PushTokenModule
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class HomeViewModel(
    handle: SavedStateHandle,
    private val api: HomeApi,
    private val dataMapper: HomeMapper,
    private val dataStoreRepository: PreferencesRepository,
    private val marketplaceCountryRepository: MarketplaceCountryRepository,
    private val applyNewCountryUseCase: MarketplaceSyncUseCase,
    private val customListProductRepository: AddProductToCustomListsUseCase,
    private val productFavoriteTransformer: CartProductOptionsNavArgs,
    private val cartItemQuantityRepository: CartItemCountRepository,
    firebaseMessagingTokenRepository: PushTokenModule,
    private val searchFromHomeEventRepository: ChannelFlowHolder,
    private val isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
    private val mapMarketplaceCountryToEmojiUseCase: CountryFlags,
    private val registerIntercomUseCase: IntercomLoginUseCase,
    private val getProductsPersonalizationUseCase: ProductsPersonalizationLoader,
    private val branch: BranchEventTracker,
    private val smartlook: AnalyticsSink,
    private val globalErrorPresenter: GlobalErrorPresenter,
    private val analytics: EventLogger,
    private val notificationAnalytics: NotificationStateTracker,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    /**
     * Trace for the load currently in progress. startLoading sets it, and finishMonitor reports on
     * it and then clears it.
     */
    private var loadMonitor: Monitor? = null
    /**
     * Most recent failure recorded by runTracedRequest during this load. finishMonitor uses it to
     * choose between finish, cancel and failure reporting, then resets it.
     */
    private var lastError: Throwable? = null

    private val promoConfig = readNavArgs(PromoConfig::class.java, handle)
    private val stateFlow = MutableStateFlow<DataState<HomeData>>(DataState.Loading)
    val state: StateFlow<DataState<HomeData>> = stateFlow

    /**
     * Conflated, so a destination the screen has not yet received is replaced by a newer one
     * instead of queuing behind it.
     */
    private val destinationChannel = Channel<HomeDestination>(Channel.CONFLATED)
    val destinations = destinationChannel.receiveAsFlow()
    val listStateFlow = MutableStateFlow<List<Section>>(emptyList())
    /**
     * Copied into HomeData by loadHome and switched off right after, so only the first load
     * reports true.
     */
    private var initialLoad = true
    private val monitor = monitorBuilder.build("home")

    /**
     * The first load starts here with LoadType.Initial, which always resets the state to Loading.
     * The onboarding check runs in its own coroutine so it does not wait on that load.
     */
    init {
        firebaseMessagingTokenRepository.syncToken()

        startLoading(LoadType.Initial)

        viewModelScope.launch {
            checkForOnboarding()
        }

        if (promoConfig.fromPromoReminder) {
            analytics.logEventWithNoParams(AnalyticsEvent.SecretPromoReminderClicked)
        }
    }

    // Applies the change only to loaded data; error and loading states stay as they are
    private inline fun updateData(transform: (HomeData) -> HomeData) {
        // MutableStateFlow.update retries the lambda if another coroutine changed the state in the
        // meantime, so transform may run more than once and must not have side effects.
        stateFlow.update { current ->
            when (current) {
                is DataState.Data -> current.copy(data = transform(current.data))
                DataState.Error, DataState.Loading -> current
            }
        }
    }

    /**
     * Ends a trace cut short by coroutine cancellation: it logs a warning and tracks
     * OperationCancel, and the caller still rethrows the cancellation.
     */
    private fun reportTraceCancel(trace: Monitor) {
        trace.stopTimer()
        Logger.tree.warn()
        trace.track(trace.analytics, AnalyticsEvent.OperationCancel, null, 6)
    }

    /**
     * Ends a trace as failed: it tracks OperationFailure and records the error with the current
     * time. Moshi JSON encoding or data errors are also reported as parse errors.
     */
    private fun reportTraceFailure(trace: Monitor, error: Throwable) {
        trace.stopTimer()
        Logger.tree.error()
        trace.track(trace.analytics, AnalyticsEvent.OperationFailure, null, 6)
        trace.fail(Clock.now(), error)
        if (error is JsonEncodingException || error is JsonDataException) {
            trace.reportParseError(error)
        }
    }

    /**
     * Public entry for every kind of load. Because update is inline, a return inside the lambda
     * leaves startLoading itself. So when Retry's toLoadingOrNull, or the refresh helper for
     * PullToRefresh and Reopen, yields null, the state stays untouched and no trace or load
     * starts. Initial always goes ahead.
     */
    fun startLoading(loadType: LoadType) {
        stateFlow.update { current ->
            when (loadType) {
                LoadType.Initial -> DataState.Loading
                LoadType.Retry -> current.toLoadingOrNull() ?: return
                LoadType.PullToRefresh, LoadType.Reopen -> current.withRefreshingOrToLoadingOrNull() ?: return
            }
        }

        loadMonitor = monitor.startTrace("load")

        viewModelScope.launch {
            loadHome(loadType)
        }
    }

    /**
     * Builds the default HomeData, merges it into the state, loads the profile and then starts the
     * section loaders. Example: on Reopen, shown banners are kept with a refreshing flag when
     * withRefreshingOrNull gives one and otherwise fall back to Loading. Initial, Retry and
     * PullToRefresh discard all previous data.
     */
    private suspend fun loadHome(loadType: LoadType) {
        val scanCount = dataStoreRepository.getIntFlow(PreferencesRepository.scanCountKey).first()
        val isMarketplaceEnabled = isMarketplaceEnabledUseCase()
        // With the marketplace disabled, discounted categories start as an empty Data list, so
        // their loader below is skipped. scrollToReviews can only be true on an Initial load.
        val defaultState = HomeData(
            scanCount = scanCount,
            marketplaceEnabled = isMarketplaceEnabled,
            initialLoad = initialLoad,
            discountedCategories = if (isMarketplaceEnabled) DataState.Loading else DataState.Data(emptyList()),
            showPullToRefresh = loadType == LoadType.PullToRefresh,
            scrollToReviews = loadType == LoadType.Initial && promoConfig.scrollToReviews
        )
        initialLoad = false

        val newState = stateFlow.updateAndGet { current ->
            when (current) {
                is DataState.Data -> {
                    val previous = current.data
                    val data = when (loadType) {
                        LoadType.Initial, LoadType.Retry, LoadType.PullToRefresh -> defaultState
                        // Keeps what was already shown while the sections reload
                        LoadType.Reopen -> defaultState.copy(
                            nickName = previous.nickName,
                            firstName = previous.firstName,
                            banners = previous.banners.withRefreshingOrNull() ?: DataState.Loading,
                            skinProfile = previous.skinProfile,
                            products = previous.products.withRefreshingOrNull() ?: DataState.Loading,
                            discountedCategories = previous.discountedCategories.withRefreshingOrNull()
                                ?: defaultState.discountedCategories,
                            orders = previous.orders.withRefreshingOrNull() ?: DataState.Loading,
                            reviews = previous.reviews.withRefreshingOrNull() ?: DataState.Loading
                        )
                    }
                    current.copy(data, true)
                }
                DataState.Error, DataState.Loading -> DataState.Data(defaultState, true)
            }
        }

        // The section loaders below are chosen from this snapshot, not from later state.
        val data = newState.dataOrNull ?: return

        updateCountryModal()
        // A failed profile request, or null data, is recorded for the load trace and the
        // section loaders still run.
        try {
            runTracedRequest("load_profile") { loadProfile() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }

        // A loader is kept only when its section is loading or refreshing in the snapshot. Cart
        // quantity and marketplace country run together, only when the marketplace is enabled.
        // They report to their own traces without touching lastError or any section state.
        val loaders = listOfNotNull(
            (suspend { loadBanners() }).takeIf { data.banners.isLoadingOrRefreshing() },
            (suspend {
                loadCartItemQuantity()
                refreshMarketplaceCountry()
            }).takeIf { isMarketplaceEnabled },
            (suspend { loadRecentProducts() }).takeIf { data.products.isLoadingOrRefreshing() },
            (suspend { loadDiscountedCategories() }).takeIf { data.discountedCategories.isLoadingOrRefreshing() },
            (suspend { loadActiveOrders() }).takeIf { data.orders.isLoadingOrRefreshing() },
            (suspend { loadPendingReviews() }).takeIf { data.reviews.isLoadingOrRefreshing() }
        )

        // Sections are started one after another, 69 ms apart
        for (loader in loaders) {
            // Each loader runs in its own coroutine, so a slow or failing request does not hold up
            // the others. Example: with all six loaders kept, they start at 0, 69, 138, 207, 276
            // and 345 ms, and the loop reaches finishMonitor at 414 ms.
            viewModelScope.launch { loader() }
            delay(69.milliseconds)
        }

        // Handles the case where no loader was started or all of them settled during the delays.
        // Otherwise the last loader's own finishMonitor call ends the trace.
        finishMonitor()
    }

    // Ends the load trace once the profile and every section have settled
    private fun finishMonitor() {
        // Because update is inline, a return inside the lambda leaves finishMonitor entirely. The
        // trace stays open while firstName is null or any of the five sections is loading or
        // refreshing. The first caller that finds everything settled clears showPullToRefresh and
        // the refreshing flags, then reports the trace.
        stateFlow.update { current ->
            val data = current.dataOrNull
            if (data == null || data.firstName == null) {
                return
            }
            val sections = listOf(data.banners, data.products, data.discountedCategories, data.orders, data.reviews)
            if (sections.any { it.isLoadingOrRefreshing() }) {
                return
            }
            when (current) {
                is DataState.Data -> current.copy(data = current.data.copy(showPullToRefresh = false))
                DataState.Error, DataState.Loading -> current
            }.withNoRefreshing()
        }

        val error = lastError
        val trace = loadMonitor
        if (trace != null) {
            // Cancellation is rethrown after reporting, so the calling coroutine still ends as
            // cancelled.
            if (error == null) {
                trace.finish()
            } else if (error is CancellationException) {
                reportTraceCancel(trace)
                throw error
            } else {
                reportTraceFailure(trace, error)
            }
        }

        // With both fields cleared, later finishMonitor calls from the same load find no trace and
        // report nothing.
        loadMonitor = null
        lastError = null
    }

    /**
     * Wraps one request in its own named trace. The inner catch reports that trace as cancelled or
     * failed. The outer catch stores the error in lastError, which also covers a failure from
     * startTrace itself, and rethrows so the caller can mark its section.
     */
    private suspend fun runTracedRequest(name: String, action: suspend () -> Unit) {
        try {
            val requestMonitor = monitor.startTrace(name)
            try {
                action()
            } catch (t: Throwable) {
                if (t !is CancellationException) {
                    reportTraceFailure(requestMonitor, t)
                } else {
                    reportTraceCancel(requestMonitor)
                }
                throw t
            }
            requestMonitor.finish()
        } catch (t: Throwable) {
            lastError = t
            throw t
        }
    }

    private suspend fun loadActiveOrders() {
        try {
            runTracedRequest("load_active_orders") {
                // A null data field throws here, and the catch below turns that into an Error
                // section like any other request failure.
                val orders = api.getActiveOrders().data!!
                updateData { it.copy(orders = DataState.Data(dataMapper.mapActiveOrders(orders))) }
            }
        } catch (e: Exception) {
            // Cancellation must propagate. Any other exception marks only the orders section as
            // Error, and finally always tries to close the load trace.
            if (e is CancellationException) throw e
            updateData { it.copy(orders = DataState.Error) }
        } finally {
            finishMonitor()
        }
    }

    /**
     * Runs only through runTracedRequest in loadHome. It fills the name fields that finishMonitor
     * waits on, then identifies the user to Intercom, Smartlook and Branch with the profile id.
     */
    private suspend fun loadProfile() {
        val profile = api.getProfile().data!!
        updateData {
            it.copy(
                nickName = profile.nickName,
                firstName = profile.firstName,
                skinProfile = profile.personalizationCompletionState
            )
        }
        registerIntercomUseCase(profile.id, profile.email, profile.firstName, profile.lastName)
        (smartlook as SmartlookAnalyticsSink).smartlook.user.identifier = profile.id.value.toString()
        branch.setIdentity(profile.id)
    }

    /**
     * Same pattern as loadActiveOrders, for the recent products section.
     */
    private suspend fun loadRecentProducts() {
        try {
            runTracedRequest("load_recent_products") {
                val products = api.getRecentProducts().data!!
                updateData { it.copy(products = DataState.Data(dataMapper.mapRecentProducts(products))) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            updateData { it.copy(products = DataState.Error) }
        } finally {
            finishMonitor()
        }
    }

    /**
     * Same pattern as loadActiveOrders, for the pending reviews section.
     */
    private suspend fun loadPendingReviews() {
        try {
            runTracedRequest("load_pending_reviews") {
                val reviews = api.getPendingReviews().data!!
                updateData { it.copy(reviews = DataState.Data(dataMapper.mapPendingReviews(reviews))) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            updateData { it.copy(reviews = DataState.Error) }
        } finally {
            finishMonitor()
        }
    }

    /**
     * Same pattern as loadActiveOrders, for the discounted categories section.
     */
    private suspend fun loadDiscountedCategories() {
        try {
            runTracedRequest("load_discounted_categories") {
                val categories = api.getDiscountedCategories().data!!
                updateData {
                    it.copy(discountedCategories = DataState.Data(dataMapper.mapDiscountedCategories(categories)))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            updateData { it.copy(discountedCategories = DataState.Error) }
        } finally {
            finishMonitor()
        }
    }

    /**
     * Same pattern as loadActiveOrders, for the banners section.
     */
    private suspend fun loadBanners() {
        try {
            runTracedRequest("load_banners") {
                val banners = api.getBanners().data!!
                updateData { it.copy(banners = DataState.Data(dataMapper.mapBanners(banners))) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            updateData { it.copy(banners = DataState.Error) }
        } finally {
            finishMonitor()
        }
    }

    /**
     * Traced like runTracedRequest but without setting lastError. A failure other than
     * cancellation is reported to its own trace and then dropped, so it never affects the load
     * trace or any section state.
     */
    private suspend fun loadCartItemQuantity() {
        try {
            val requestMonitor = monitor.startTrace("load_cart_item_quantity")
            try {
                cartItemQuantityRepository.refresh()
            } catch (t: Throwable) {
                if (t !is CancellationException) {
                    reportTraceFailure(requestMonitor, t)
                } else {
                    reportTraceCancel(requestMonitor)
                }
                throw t
            }
            requestMonitor.finish()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    /**
     * Same handling as loadCartItemQuantity, around the country repository refresh called with
     * false.
     */
    private suspend fun refreshMarketplaceCountry() {
        try {
            val requestMonitor = monitor.startTrace("refresh_marketplace_country")
            try {
                marketplaceCountryRepository.refresh(false)
            } catch (t: Throwable) {
                if (t !is CancellationException) {
                    reportTraceFailure(requestMonitor, t)
                } else {
                    reportTraceCancel(requestMonitor)
                }
                throw t
            }
            requestMonitor.finish()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    /**
     * Reads the stored flag once, treating a missing value as false, and sends the onboarding
     * destination when the flag is not set.
     */
    private suspend fun checkForOnboarding() {
        val onboardingCompleted = dataStoreRepository.getBooleanFlow(
            PreferencesRepository.onboardingCompletedKey,
            false
        ).first()

        if (!onboardingCompleted) {
            destinationChannel.send(HomeDestination.Onboarding)
        }
    }

    /**
     * Changes the favorite flag only inside loaded recent products. Every product with a matching
     * id is updated, and all other sections are left as they are.
     */
    fun setProductFavorite(productId: ProductId, isFavorite: Boolean) {
        updateData { data ->
            val products = when (val recent = data.products) {
                is DataState.Data -> recent.copy(
                    data = recent.data.copy(
                        list = recent.data.list.map { product ->
                            if (product.productId == productId) {
                                product.copy(isFavorite = isFavorite)
                            } else {
                                product
                            }
                        }
                    )
                )
                DataState.Error, DataState.Loading -> recent
            }
            data.copy(products = products)
        }
    }

    /**
     * Confirmed runs applyNewCountryUseCase. Dismissed only clears the modal, because launchAction
     * runs nothing when its first argument is false.
     */
    fun handleCountrySwitchResult(result: CountrySwitchResult, silent: Boolean) {
        val confirmed = when (result) {
            CountrySwitchResult.Confirmed -> true
            CountrySwitchResult.Dismissed -> false
        }
        launchAction(confirmed, silent, result) {
            if (result == CountrySwitchResult.Confirmed) {
                applyNewCountryUseCase()
            }
        }
    }

    /**
     * The action block is empty, so a confirmed notice only clears the modal and runs an empty
     * block under the error presenter.
     */
    fun handleCountryNoticeResult(result: CountryNoticeResult, silent: Boolean) {
        val confirmed = when (result) {
            CountryNoticeResult.Confirmed -> true
            CountryNoticeResult.Dismissed -> false
        }
        launchAction(confirmed, silent, result) {}
    }

    /**
     * The modal is cleared at once, before the coroutine starts. function runs only when
     * forceRefresh is true, with onDone passed to runReporting as silent together with the
     * parcelable result.
     */
    private fun launchAction(
        forceRefresh: Boolean,
        onDone: Boolean,
        parcelable: Parcelable,
        function: suspend () -> Unit
    ) {
        updateData { it.copy(modal = null) }
        viewModelScope.launch {
            if (forceRefresh) {
                globalErrorPresenter.runReporting(parcelable, silent = onDone) {
                    function()
                }
            }
        }
    }

    /**
     * Suspends until the country repository emits its first Data state, then maps the pending
     * action to a modal. Example: an initial action with no target country gives
     * CountrySelectionRequired. A non-initial manual target with no current country gives
     * UnknownCurrentCountry. No pending action gives null, which clears any earlier modal.
     */
    private suspend fun updateCountryModal() {
        val countryState = marketplaceCountryRepository.state
            .filterIsInstance<MarketplaceCountryState.Data>()
            .first()
        val pendingAction = countryState.pendingAction
        val currentCountry = countryState.selected.country
        val targetCountry = pendingAction?.target?.country

        val modal: CountryChange? = if (pendingAction != null) {
            if (pendingAction.initial && targetCountry == null) {
                CountrySelectionRequired
            } else if (targetCountry != null) {
                if (pendingAction.initial) {
                    AutomaticCountryChange(targetCountry)
                } else if (pendingAction.target.automatic) {
                    AutomaticCountryChange(targetCountry)
                } else if (currentCountry == null) {
                    UnknownCurrentCountry
                } else {
                    ManualCountryChange(
                        currentCountry,
                        mapMarketplaceCountryToEmojiUseCase(currentCountry),
                        targetCountry,
                        mapMarketplaceCountryToEmojiUseCase(targetCountry)
                    )
                }
            } else {
                null
            }
        } else {
            null
        }

        updateData { it.copy(modal = modal) }
    }

    /**
     * Closes the home monitor before the base class clears the ViewModel. Coroutines in
     * viewModelScope are cancelled by the framework.
     */
    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }
}
