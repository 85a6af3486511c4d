package app.composables

import androidx.compose.runtime.Composable
import app.imageconvert.ContentPlaceholder
import i0.C_2

/**
 * Both slots render the same ContentPlaceholder.
 */
internal object BottomSheetContent {
    val contentOne: @Composable C_2.() -> Unit = { ContentPlaceholder() }
    val contentTwo: @Composable C_2.() -> Unit = { ContentPlaceholder() }
}
