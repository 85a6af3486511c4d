/*
 * Turns remote config into a new marketplace country Data state. First it gathers the remote list,
 * the remote default, the stored selection, the confirmed terms, the ignored country and the login
 * status into one CombinedInputState. Then it derives a pending action for signed-in users only,
 * chooses the selection and confirmed set, and persists them. Each call both reads and overwrites
 * the stored country state.
 */
package app.country2

import app.auth.AuthRepository
import app.util.toSingletonSet
import com.evvolio.android.country.model.MarketplaceCountryPendingAction
import com.evvolio.android.country.model.MarketplaceCountryState
import com.evvolio.android.country.model.SelectedMarketplaceCountry
import com.evvolio.android.country.model.StoredMarketplaceCountryState
import com.evvolio.android.country.model.toMarketplaceCountryOrNull
import com.evvolio.android.remoteconfig.model.RemoteConfig
import payment.preferences.PreferencesRepository

class RefreshMarketplaceCountryUseCase(
    private val userDataStorage: Lazy<AuthRepository>,
    private val storedRepository: StoredCountryRepository,
) {
    // Collects remote config, stored state and login state into one input holder.
    suspend fun buildInputState(
        currentState: MarketplaceCountryState,
        remoteConfig: RemoteConfig,
    ): CombinedInputState {
        // Entries that toMarketplaceCountryOrNull cannot map are dropped, and repeated entries
        // collapse into one element of the set.
        val remoteList =
            remoteConfig.marketplaceCountryList
                .split(",")
                .mapNotNull { it.toMarketplaceCountryOrNull() }
                .toSet()
        val storedStateFromDisk = storedRepository.loadState(remoteList)
        // The remote default is kept only if it is non-blank, maps to a country and appears in the
        // remote list; otherwise it is null.
        val remoteCountry = remoteConfig.marketplaceCountry
            .ifBlank { null }
            ?.toMarketplaceCountryOrNull()
            ?.takeIf { remoteList.contains(it) }

        return CombinedInputState(
            remoteList = remoteList,
            remoteCountry = remoteCountry,
            selected = storedStateFromDisk?.selected,
            confirmedTac = storedStateFromDisk?.allConfirmedTac.orEmpty(),
            ignored = storedStateFromDisk?.ignored,
            isLoggedIn = userDataStorage.value.isSignedIn(),
            oldState = currentState,
        )
    }

    suspend fun computeNewState(
        currentState: MarketplaceCountryState,
        remoteConfig: RemoteConfig,
    ): MarketplaceCountryState.Data {
        val input = buildInputState(currentState, remoteConfig)
        val isLoggedIn = input.isLoggedIn
        val selected = input.selected
        val ignored = input.ignored
        val confirmedTac = input.confirmedTac
        val remoteCountry = input.remoteCountry
        // A pending action that is still present in the previous Data state is kept as it is and
        // takes priority over every rule below.
        val oldPending = (input.oldState as? MarketplaceCountryState.Data)?.pendingAction

        var pendingAction: MarketplaceCountryPendingAction? = null

        if (isLoggedIn) {
            val remoteCountryVal = remoteCountry
            val selectedCountryVal = selected?.country

            // The rules are checked in order. If there is no selection or no confirmed terms, the
            // action asks about the remote country. If the selected country is unconfirmed, it
            // asks about that selection. If the selection differs from a remote country that was
            // not ignored, it proposes the remote country, flagged by whether the selection was
            // automatic.
            pendingAction = when {
                oldPending != null -> oldPending
                selected != null || remoteCountryVal != null -> {
                    when {
                        // No saved selection or no confirmed terms yet
                        selected == null || confirmedTac.isEmpty() -> MarketplaceCountryPendingAction(remoteCountry, true, true)
                        // Terms for the selected country are not confirmed
                        selectedCountryVal != null && !confirmedTac.contains(selectedCountryVal) ->
                            MarketplaceCountryPendingAction(selected)
                        // Selected country differs from the remote one, and the remote one was not ignored
                        selectedCountryVal != remoteCountryVal &&
                            (ignored == null || ignored.country != remoteCountryVal) -> remoteCountryVal?.let {
                            if (selected.automatic) MarketplaceCountryPendingAction(it, true)
                            else MarketplaceCountryPendingAction(it, false)
                        }

                        else -> null
                    }
                }

                else -> null
            }
        }

        val newSelected = when {
            // Signed-out users, and users with no confirmed terms, follow the remote country as an
            // automatic selection. The elvis covers a missing stored selection.
            !isLoggedIn || confirmedTac.isEmpty() -> SelectedMarketplaceCountry(remoteCountry, true)
            else -> selected
        } ?: SelectedMarketplaceCountry(remoteCountry, true)
        // A signed-in user with nothing confirmed gets the remote country as the only confirmed
        // entry.
        val newConfirmedTac =
            if (confirmedTac.isEmpty() && isLoggedIn) remoteCountry.toSingletonSet() else confirmedTac
        // An ignored choice is kept only while it equals the current remote country.
        val newIgnored = ignored?.takeIf { it.country == remoteCountry }
        val storedValue = StoredMarketplaceCountryState(newSelected, newConfirmedTac, newIgnored)
        storedRepository.data.setString(
            PreferencesRepository.marketplaceCountryStateKey,
            storedRepository.stateAdapter.toJson(storedValue),
        )

        return MarketplaceCountryState.Data(input.remoteList, remoteCountry, newSelected, pendingAction, newConfirmedTac)
    }
}
