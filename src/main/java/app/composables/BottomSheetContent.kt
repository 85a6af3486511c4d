/*
 * Supplies two column-scoped composable lambdas for bottom-sheet content, each of which only draws
 * ContentPlaceholder.
 */
package app.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.imageconvert.ContentPlaceholder
internal object BottomSheetContent {
    val contentOne: @Composable ColumnScope.() -> Unit = { ContentPlaceholder() }
    val contentTwo: @Composable ColumnScope.() -> Unit = { ContentPlaceholder() }
}
