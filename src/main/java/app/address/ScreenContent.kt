/*
 * Builds the scaffold for the addresses screen. It resolves the title from titleRes, picks window
 * insets and hands AppScaffold a remembered composable lambda that renders ContentBody with the
 * same uiState and callbacks. onBack goes to the scaffold. The list callbacks pass through under
 * ContentBody's names, so onSelect becomes onItemClick and onRetry becomes onErrorRetry.
 */
package app.address

import address.AddressesUiState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import com.evvolio.android.ui.addresses.data.AddressId
import ui.insets.defaultWindowInsets
import ui.layout.adjustWindowInsets
import ui.scaffold.AppScaffold
import ui.text.resolveString

class ScreenContent(
    val titleRes: Int,
    val onBack: () -> Unit,
    val showBackButton: Boolean,
    val uiState: AddressesUiState,
    val onAdd: () -> Unit,
    val onSelect: (AddressId) -> Unit,
    val onDelete: (AddressId) -> Unit,
    val onEdit: (AddressId) -> Unit,
    val onRetry: () -> Unit,
    val onRefresh: () -> Unit
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Same skip check as ContentBody: only paddingValues is compared, so a recomposition with
        // equal padding can skip the whole scaffold.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val title = resolveString(composer, titleRes)
        val windowInsets = defaultWindowInsets(composer)
        // When the back button is shown, the insets go through adjustWindowInsets; otherwise the
        // defaults are used unchanged.
        val contentInsets = if (showBackButton) adjustWindowInsets(windowInsets) else windowInsets
        // The outer padding is applied and then marked consumed, so content inside the scaffold
        // does not count the same insets twice.
        val modifier = Modifier.padding(paddingValues).consumeWindowInsets(paddingValues)
        val iconRes: Int? = 2131231107

        val content = rememberComposableLambda(
            -1643321061, true,
            ContentBody(
                uiState = uiState,
                onAdd = onAdd,
                onItemClick = onSelect,
                onDeleteClick = onDelete,
                onEditClick = onEdit,
                onErrorRetry = onRetry,
                onRefresh = onRefresh
            ),
            composer, 54
        )

        AppScaffold(
            modifier,
            null,
            title,
            iconRes,
            null,
            0L,
            0L,
            onBack,
            null,
            null,
            0.0f,
            null,
            contentInsets,
            false,
            null,
            content,
            composer,
            0,
            196608,
            28530
        )
    }
}
