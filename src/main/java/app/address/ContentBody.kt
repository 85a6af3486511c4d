/*
 * Renders the address screen body from the uiState.addresses state. An empty list shows
 * EmptyAddresses and a non-empty list shows AddressList. An error shows ErrorContent with retry
 * and refresh callbacks, loading shows a padded Box, and any other state shows nothing. Each
 * branch wraps its output in its own replace group, so switching states replaces one branch's
 * content instead of mixing it with another's.
 */
package app.address

import address.AddressesUiState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.address.empty.EmptyAddresses
import address2.AddressList
import app.common.ComposeGroups
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.addresses.data.AddressId
import ui.error.ErrorContent

class ContentBody(
    val uiState: AddressesUiState,
    val onAdd: () -> Unit,
    val onItemClick: (AddressId) -> Unit,
    val onDeleteClick: (AddressId) -> Unit,
    val onEditClick: (AddressId) -> Unit,
    val onErrorRetry: () -> Unit,
    val onRefresh: () -> Unit
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 2 and 4 of changed are clear, dirty records whether paddingValues changed: 4
        // if it did, 2 if not. For example, changed 16 with unchanged padding gives dirty 18, and
        // 18 and 0x13 is 18, so the body is skipped when the composer allows it. Changed padding
        // gives 20, which masks to 16, so the body runs.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val state = uiState.addresses

        when {
            // 1. Empty state
            state is DataState.Data && state.data.isEmpty() -> {
                // This branch must come before the plain Data branch, or an empty list would reach
                // AddressList.
                val modifier = ComposeGroups.startPaddedGroup(composer, 1316429916, composer, paddingValues)
                EmptyAddresses(uiState.addressType, onAdd, modifier, composer, 0)
                composer.endReplaceGroup()
            }

            // 2. Data exists
            state is DataState.Data -> {
                composer.startReplaceGroup(-2139956574)
                val addresses = state.data
                // Items are disabled while a submit runs, following the isSubmitting flag that the
                // submit action sets before launching its job.
                val isEnabled = !uiState.isSubmitting
                // Item clicks are wired only when the screen is selectable; otherwise AddressList
                // receives null.
                val currentClick = if (uiState.isSelectable) onItemClick else null
                val modifier = Modifier.fillMaxSize().padding(paddingValues)
                AddressList(
                    addresses,
                    uiState.pendingAddressId,
                    onAdd,
                    currentClick,
                    onDeleteClick,
                    onEditClick,
                    modifier,
                    isEnabled,
                    uiState.selectedAddressId,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }

            // 3. Error state
            state is DataState.Error -> {
                val modifier = ComposeGroups.startPaddedGroup(composer, 1316466678, composer, paddingValues)
                ErrorContent(onErrorRetry, onRefresh, modifier, composer, 0)
                composer.endReplaceGroup()
            }

            // 4. Loading state
            state is DataState.Loading -> {
                // Loading draws only a Box sized by the padded modifier, with no content passed.
                Box(ComposeGroups.startPaddedGroup(composer, 1316478608, composer, paddingValues), composer, 0)
                composer.endReplaceGroup()
            }

            // 5. Fallback
            else -> {
                // The fallback opens and closes an empty group, so group calls stay balanced when
                // no state matches.
                composer.startReplaceGroup(-2138644313)
                composer.endReplaceGroup()
            }
        }
    }
}
