/*
 * Stacks an optional divider over a padded row that lays out the caller's action buttons 12 dp
 * apart.
 */
package com.evvolio.android.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bar at the bottom of a screen that holds its actions, with a divider above it if asked. */
@Composable
fun BottomActionBar(
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Placed outside the padded row, the divider runs edge to edge.
        if (showDivider) {
            HorizontalDivider()
        }
        // The caller's modifier goes on the outer column only; this row always fills the width
        // with 20 dp padding on every side.
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = content,
        )
    }
}
