/*
 * Holds sign-in screen state and one-shot events, and starts background work on creation. uiState
 * is read by the screen and reset by SignInCoroutine on failure. signInEvents is fed by both
 * SignInCoroutine and observeSignIn, and is exposed through receiveAsFlow, so each event reaches
 * only one collector. Campaign tracking and auth observation run on viewModelScope and stop when
 * the view model is cleared. Secret sending and the already-signed-in check run on scopes from the
 * repository and use case.
 */
package actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics2.Monitor
import app.analytics2.MonitorBuilder
import app.auth.AuthRepository
import app.debug.InternalUserChecker
import app.debug.MarketplaceCountryEmojiController
import app.home2.GlobalErrorPresenter
import app.auth.sendSecrets
import app.signin.SignInEvent
import app.signin.SignedIn
import app.signin.SignInState
import app.tracking.BranchEventTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvolio.android.auth.signin.SignInVisibleWithTokenPresentException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.LoggerHolder
import payment.preferences.PreferencesRepository

class SignInViewModel(
    val authRepository: AuthRepository,
    val developerDataRepository: MarketplaceCountryEmojiController,
    val isDeveloperUseCase: InternalUserChecker,
    val globalErrorPresenter: GlobalErrorPresenter,
    val analytics: EventLogger,
    tryTrackSignInWithTokenUseCase: TrackSignInUseCase,
    branch: BranchEventTracker,
    monitorBuilder: MonitorBuilder
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var monitor: Monitor
    val uiState = MutableStateFlow(SignInState(false, false))
    /**
     * Same MutableStateFlow instance as uiState, so holders of it can also write.
     */
    val uiStateView = uiState
    val signInEvents = Channel<SignInEvent>(Channel.CONFLATED)
    val signInEventFlow = signInEvents.receiveAsFlow()

    /**
     * Closed in onCleared.
     */
    internal val signInMonitor = monitorBuilder.createTracker("sign_in")

    init {
        viewModelScope.launch {
            branch.trackCampaign(null, PreferencesRepository.branchCampaignSourceLoginSentKey)
        }

        // Runs on the repository's scope, so clearing the view model does not cancel it.
        authRepository.globalScope.launch {
            authRepository.sendSecrets()
        }

        viewModelScope.launch {
            observeSignIn()
        }

        // If a token is already present when this screen is built, it logs and records a
        // non-fatal; it does not navigate.
        tryTrackSignInWithTokenUseCase.globalScope.launch {
            if (tryTrackSignInWithTokenUseCase.authRepository.isSignedIn()) {
                val exception = SignInVisibleWithTokenPresentException()
                LoggerHolder.logger.error()
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
    }

    private suspend fun observeSignIn() {
        // Only true emits SignedIn, and false is ignored.
        authRepository.observeAuthentication().collectLatest { signedIn ->
            if (signedIn) {
                signInEvents.send(SignedIn)
            }
        }
    }

    override fun onCleared() {
        signInMonitor.close()

        super.onCleared()
    }

}
