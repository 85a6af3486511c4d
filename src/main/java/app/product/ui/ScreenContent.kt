/*
 * Two thin wrappers. The header centres CartSectionHeader vertically within a row. The body fills
 * the available space, applies the given padding and forwards the title, click handler and enabled
 * flag to InfoContent.
 */
package app.product.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cart.CartSectionHeader
import screen.InfoContent

@Composable
fun RowScope.ScreenHeader(title: String, onClick: () -> Unit, enabled: Boolean) {
    CartSectionHeader(title, onClick, enabled, Modifier.align(Alignment.CenterVertically))
}

@Composable
fun ScreenContent(paddingValues: PaddingValues, title: String, onClick: () -> Unit, enabled: Boolean) {
    InfoContent(title, onClick, Modifier.fillMaxSize().padding(paddingValues), enabled)
}
