/*
 * Resolves a country selection action against the current state. It first picks a candidate
 * selection. If the country's terms are unconfirmed, it stops with a TAC confirmation request.
 * Otherwise it persists the selection, the confirmed set and the ignored suggestion through
 * StoredCountryRepository before returning the updated state. The pending result tells the caller
 * whether the action was canceled, needs confirmation, changed the country or simply finished.
 */
package app.country2

import com.evvolio.android.country.model.MarketplaceCountryPendingResult
import com.evvolio.android.country.model.MarketplaceCountrySelectAction
import com.evvolio.android.country.model.MarketplaceCountryState
import com.evvolio.android.country.model.SelectedMarketplaceCountry
import com.evvolio.android.country.model.StoredMarketplaceCountryState

class CountrySelector(
    private val storedRepository: StoredCountryRepository
) {
    suspend fun selectCountry(
        state: MarketplaceCountryState.Data,
        action: MarketplaceCountrySelectAction,
        confirmed: Boolean
    ): Pair<MarketplaceCountryState.Data, MarketplaceCountryPendingResult> {
        // Consuming with no pending action yields null, which becomes Canceled below; an initial
        // pending action keeps the current selection, and declining a suggestion pins the current
        // country as a manual choice.
        val newSelected = when (val it = action) {
            MarketplaceCountrySelectAction.Automatic ->
                SelectedMarketplaceCountry(state.remote, true)

            is MarketplaceCountrySelectAction.Manual ->
                SelectedMarketplaceCountry(it.country, false)

            is MarketplaceCountrySelectAction.ConsumePending ->
                when {
                    state.pendingAction == null -> null
                    state.pendingAction.initial -> state.selected
                    it.confirmedSuggested -> state.pendingAction.target
                    else -> SelectedMarketplaceCountry(state.selected.country, false)
                }
        }

        return when {
            newSelected == null -> {
                Pair(state, MarketplaceCountryPendingResult.Canceled)
            }

            // Confirmation is requested only for a non-null country absent from confirmedTac and
            // not confirmed in this call, except when consuming an initial pending action; for
            // example, Manual(X) with X unconfirmed returns ConfirmTac(X) with state untouched.
            newSelected.country != null &&
                    // not confirmed before and not currently confirmed
                    newSelected.country !in state.confirmedTac &&
                    !confirmed &&
                    // not initial TAC confirmation
                    when (action) {
                        MarketplaceCountrySelectAction.Automatic,
                        is MarketplaceCountrySelectAction.Manual -> true

                        is MarketplaceCountrySelectAction.ConsumePending -> state.pendingAction?.initial != true
                    } -> {
                // needs TAC confirmation
                Pair(state, MarketplaceCountryPendingResult.ConfirmTac(newSelected.country))
            }

            else -> {
                val newConfirmedTac = state.confirmedTac + listOfNotNull(newSelected.country)
                // A manual choice records the remote country as ignored, and declining a pending
                // suggestion records its target.
                val newIgnored = when (action) {
                    MarketplaceCountrySelectAction.Automatic -> null
                    is MarketplaceCountrySelectAction.Manual ->
                        SelectedMarketplaceCountry(state.remote, true)

                    is MarketplaceCountrySelectAction.ConsumePending -> when {
                        state.pendingAction == null || state.pendingAction.initial || action.confirmedSuggested -> null
                        else -> state.pendingAction.target
                    }
                }

                // Storing precedes the return, so a failing store propagates and no state change
                // is reported.
                storedRepository.store(
                    StoredMarketplaceCountryState(
                        selected = newSelected,
                        confirmedTac = newConfirmedTac,
                        ignored = newIgnored
                    )
                )

                Pair(
                    state.copy(selected = newSelected, pendingAction = null, confirmedTac = newConfirmedTac),
                    when {
                        // Re-selecting the same country with only a different automatic flag
                        // yields Done, not ResetNeeded.
                        newSelected.country != state.selected.country -> MarketplaceCountryPendingResult.ResetNeeded
                        else -> MarketplaceCountryPendingResult.Done
                    }
                )
            }
        }
    }
}
