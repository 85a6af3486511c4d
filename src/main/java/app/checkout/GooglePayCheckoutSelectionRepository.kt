package app.checkout

import app.model.LoadingState
import app.model.ReadyState
import app.model.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import payment.preferences.PreferencesRepository

/**
 * Whether Google Pay can be offered at checkout and whether it is the chosen payment method.
 *
 * [selection] stays a [LoadingState] until both Google Pay launchers (the payment-method one and
 * the confirming one) have said whether they are ready. It becomes null as soon as one of them is
 * not, and a [ReadyState] once both are; Google Pay starts selected when it paid the last order.
 */
class GooglePayCheckoutSelectionRepository(
    private val preferencesRepository: PreferencesRepository,
) {
    val selection = MutableStateFlow<UiState?>(LoadingState())

    /** The payment-method launcher has said whether it is ready. */
    suspend fun updateState(isReady: Boolean) {
        selection.update { state ->
            if (state is LoadingState) settle(LoadingState.copy(state, 2), isReady) else state
        }
    }

    /** The confirming launcher has said whether it is ready. */
    suspend fun observeState(isReady: Boolean) {
        selection.update { state ->
            if (state is LoadingState) settle(LoadingState.copy(state, 1), isReady) else state
        }
    }

    /** Chooses Google Pay or drops it, once it is known to be offered; else nothing changes. */
    suspend fun toggleSelection(isSelected: Boolean) {
        if (selection.first { it !is LoadingState } is ReadyState) {
            selection.value = ReadyState(isSelected)
        }
    }

    /** Suspends until both launchers have answered; true when Google Pay is offered. */
    suspend fun collectFlow(): Boolean = selection.first { it !is LoadingState } != null

    /** The same answer under the name the checkout use case asks it by. */
    suspend fun isGooglePayEnabled(): Boolean = collectFlow()

    private suspend fun settle(state: LoadingState, isReady: Boolean): UiState? = when {
        !isReady -> null
        state.methodReady && state.confirmReady -> ReadyState(
            preferencesRepository
                .getBooleanFlow(PreferencesRepository.paidWithGooglePayLastTimeKey, false)
                .first(),
        )
        else -> state
    }
}
