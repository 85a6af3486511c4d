package app.norbevo

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.appbar.CollapsingTopAppBarScope
import app.ui.shared.ComposeUiHelpers
import app.ui.util2.ComposeHelpers

/**
 * Content of the collapsing top app bar screen; [kind] selects the click action that is built
 * for the view model and the select-all state.
 */
internal fun excludedScreenContent(
    norbeVoViewModel: NorbeVoViewModel,
    uiState: Boolean,
    kind: Int
): @Composable CollapsingTopAppBarScope.(PaddingValues) -> Unit = { paddingValues ->
    val modifier = Modifier.padding(paddingValues)
    val onClick = remember(norbeVoViewModel, uiState) {
        // kind is not a remember key, so a changed kind keeps the earlier handler until the view
        // model or uiState changes.
        SelectAllClick(kind, norbeVoViewModel, uiState)
    }
    ComposeHelpers.topBar(this, onClick, modifier, uiState)
}

/**
 * Lazy list item content that shows one of two rows depending on [uiState].
 */
internal fun excludedItemContent(
    uiState: Boolean,
    modifier: Modifier
): @Composable LazyItemScope.(Int) -> Unit = {
    if (uiState) {
        b_2.u(a(modifier))
    } else {
        ComposeUiHelpers.toggleRow(a(modifier), true)
    }
}
