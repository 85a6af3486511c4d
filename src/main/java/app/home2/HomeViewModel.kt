/*
 * Builds the app-wide UI state that global screens observe and exposes it as a single StateFlow.
 * On creation it launches several coroutines in one supervised scope. They cover waiting for the
 * token flag, polling connectivity every second, checking remote config, and mirroring the
 * marketplace country, cart count and developer data. Every writer goes through atomic `update`
 * with `copy`, so concurrent collectors each change only their own fields. Remote config is
 * checked again whenever the home-resetting state emits, and dialogs are raised through the
 * GlobalErrorPresenter methods.
 */
package app.home2

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.country2.MarketplaceCountryRepository
import app.debug.MarketplaceCountryEmojiController
import app.debug.SessionState
import app.decryption.ConnectivityObserver
import app.globalstate.GlobalDialogState
import app.globalstate.GlobalState
import app.remoteconfig.RemoteConfigSource
import cart.CartItemCountRepository
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.recordException
import com.evvolio.android.R
import com.evvolio.android.country.model.MarketplaceCountryState
import com.evvolio.android.remoteconfig.model.RemoteConfig
import com.evvolio.android.ui.global.data.HomeResettingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * Constructor parameters without `val` are used only inside `init` to start collectors, so the
 * class keeps no reference to them.
 */
internal class HomeViewModel(
    private val connectivityObserver: ConnectivityObserver,
    private val remoteConfigRepository: RemoteConfigSource,
    private val marketplaceCountryRepository: MarketplaceCountryRepository,
    private val initializationRepository: SessionState,
    private val homeResettingRepository: AppStateHolder,
    cartItemQuantityRepository: CartItemCountRepository,
    developerDataRepository: MarketplaceCountryEmojiController,
    private val isUpdateRequiredUseCase: IsUpdateRequiredUseCase,
    private val analytics: EventLogger,
    mainImmediateDispatcher: CoroutineDispatcher,
) : GlobalErrorPresenter {

    /**
     * Starts in the up-to-date version state; the coroutines launched in `init` fill in the
     * remaining fields as their sources emit.
     */
    private val mutableUiState = MutableStateFlow(
        GlobalState(true, null, null, VersionCheckState.UpToDate, null, null, 0, null, false, false),
    )
    val uiState: StateFlow<GlobalState> = mutableUiState

    /**
     * The SupervisorJob keeps one failing child, such as a collector that throws, from cancelling
     * the other coroutines in this scope.
     */
    val scope = CoroutineScope(mainImmediateDispatcher.plus(SupervisorJob()))

    init {
        scope.launch {
            // Takes only the first non-null `hasToken`, then stops collecting, so later changes to
            // the token flag are not reflected in the UI state.
            val hasToken = initializationRepository.state
                .map { state -> state.hasToken }
                .filterNotNull()
                .first()
            mutableUiState.update { state ->
                state.copy(hasToken = hasToken)
            }
        }
        // Polls the connectivity once per second.
        scope.launch {
            // Runs until the scope is cancelled; `delay` is the cancellation point that ends the
            // loop.
            while (true) {
                mutableUiState.update { state ->
                    state.copy(isNetworkConnected = connectivityObserver.isConnected())
                }
                delay(1.seconds)
            }
        }
        // The initial check uses the default `forceRefresh = true`, so it goes through
        // `getRemoteConfig` and applies the feature flags.
        scope.launch { checkRemoteConfig() }
        marketplaceCountryRepository.state.onEach(::onMarketplaceCountryStateChange).launchIn(scope)
        homeResettingRepository.state.onEach(::onHomeResettingStateChange).launchIn(scope)
        scope.launch {
            cartItemQuantityRepository.countFlow.collect { itemCount ->
                mutableUiState.update { state ->
                    state.copy(numberOfItemsInCart = itemCount)
                }
            }
        }
        developerDataRepository.emojiState.onEach { developerData ->
            mutableUiState.update { state ->
                state.copy(developmentData = developerData)
            }
        }.launchIn(scope)
    }

    private fun onMarketplaceCountryStateChange(marketplaceCountryState: MarketplaceCountryState) {
        mutableUiState.update { state ->
            state.copy(marketplaceEnabled = marketplaceCountryState.dataOrNull?.marketplaceEnabled)
        }
    }

    /**
     * Each emission launches a separate forced check, so rapid emissions can run several checks
     * concurrently, with the last `update` winning.
     */
    private fun onHomeResettingStateChange(homeResettingState: HomeResettingState) {
        scope.launch {
            checkRemoteConfig()
        }
    }

    /**
     * Picks `getRemoteConfig` when `forceRefresh` is true and `fetchConfig` otherwise, then
     * applies the result. Any failure other than cancellation is logged and reported, leaving the
     * previous UI state unchanged.
     */
    suspend fun checkRemoteConfig(forceRefresh: Boolean = true) {
        try {
            val remoteConfig = if (forceRefresh) {
                remoteConfigRepository.getRemoteConfig()
            } else {
                remoteConfigRepository.fetchConfig()
            }
            applyRemoteConfig(remoteConfig, forceRefresh)
        } catch (exception: Exception) {
            // Rethrowing cancellation lets scope cancellation finish normally instead of being
            // reported as a config failure.
            if (exception is CancellationException) throw exception
            Timber.e(exception, "Failed to check remote config")
            Firebase.crashlytics.recordException(exception) {
                key("message", "Failed to check remote config")
            }
        }
    }

    /**
     * The version state is recomputed on every call, but the two feature flags change only when
     * `applyChanges` is true. If either flag is null in that case, `!!` throws and the exception
     * reaches the catch in `checkRemoteConfig`. Then neither the state change nor the marketplace
     * update below takes effect.
     */
    private suspend fun applyRemoteConfig(remoteConfig: RemoteConfig, applyChanges: Boolean) {
        mutableUiState.update { state ->
            state.copy(
                versionCheckState = if (isUpdateRequiredUseCase(remoteConfig.minVersion)) {
                    VersionCheckState.UpdateRequired
                } else {
                    VersionCheckState.UpToDate
                },
                sharedElementsEnabled = if (applyChanges) remoteConfig.sharedElements!! else state.sharedElementsEnabled,
                zoomableImageOverlayEnabled = if (applyChanges) remoteConfig.zoomableImageOverlay!! else state.zoomableImageOverlayEnabled,
            )
        }
        // Runs only after the UI state update succeeded, handing the same config to the
        // marketplace repository.
        marketplaceCountryRepository.applyRemoteConfig(remoteConfig)
    }

    /**
     * Replaces any dialog already in the state rather than queueing it.
     */
    override fun showMessage(dialog: GlobalDialogState) {
        mutableUiState.update { state ->
            state.copy(showDialog = dialog)
        }
    }

    override fun showNoConnectionDialog() {
        // The analytics event is logged before the dialog state is set, once per call.
        analytics.logEvent(event = AnalyticsEvent.NoConnectionDialogDisplayed)
        showMessage(dialog = GlobalDialogState(R.string.dialog_no_connection_title, R.string.dialog_no_connection_text))
    }

    override fun showGenericError() {
        showMessage(dialog = GlobalDialogState(R.string.dialog_generic_error_title, R.string.dialog_generic_error_text))
    }
}
