/*
 * Turns a clickable Material 3 Card into a selectable option: the caller owns the selected flag,
 * colours and border, and this only reports the flag through semantics.
 */
package com.evvolio.android.ui.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/** A card that can be picked: onClick selects it, and accessibility reports whether it is selected. */
@Composable
fun SelectableSurface(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Selection is not drawn here; a caller that wants it visible must pass colours or a border
    // that depend on selected.
    Card(
        onClick = onClick,
        modifier = modifier.semantics { this.selected = selected },
        colors = colors,
        border = border,
        content = content,
    )
}
