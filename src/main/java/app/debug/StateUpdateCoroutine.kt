package app.debug

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class StateUpdateCoroutine(
    val sessionState: SessionState
) {
    suspend fun process() {
        val mutableStateFlow = sessionState.state

        var value: EnvironmentData
        // Compare-and-set retries when state changes concurrently. resolveEnvironments runs again
        // on every retry.
        do {
            value = mutableStateFlow.value
        } while (!mutableStateFlow.compareAndSet(
                value,
                value.copy(
                    environment = sessionState.environmentsRepository.resolveEnvironments(),
                ),
            )
        )

        mutableStateFlow.update {
            it.copy(isAuthenticated = sessionState.authRepository.value.fetch())
        }

        // Refresh first so that the wait below sees a value.
        sessionState.marketplaceCountryRepository.refresh(true)

        // Wait until the marketplace country state has produced a value.
        MappedStateFlow(sessionState.marketplaceCountryRepository.countryState, 3).first()

        // Loading clears only after the environment, authentication and country steps finish. If
        // no country value ever arrives, it stays true.
        mutableStateFlow.update { it.copy(isLoading = false) }
    }
}
