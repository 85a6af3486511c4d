/*
 * Thin wrappers that put caller content inside Material 3 containers. The two card variants expose
 * the card's ColumnScope, PlainOutlinedCard drops that scope, and BottomSheetContent wraps content
 * in a modal sheet's Column styled by sheetContentModifier.
 */
package ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import modifiers.sheetContentModifier

@Composable
fun OutlinedCardContent(content: @Composable ColumnScope.() -> Unit) {
    OutlinedCard {
        content()
    }
}

@Composable
fun CardContent(content: @Composable ColumnScope.() -> Unit) {
    Card {
        content()
    }
}

@Composable
fun PlainOutlinedCard(content: @Composable () -> Unit) {
    OutlinedCard {
        content()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The sheet only reports a dismiss request, so the caller must stop composing this to actually
    // close it.
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        // The sheet body is laid out in its own column
        Column(modifier = sheetContentModifier()) {
            content()
        }
    }
}
