/*
 * Composable content with a SectionLayout receiver that calls Section with the error icon
 * drawable, a 16 dp size modifier and the current composer.
 */
package app.form

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home5.SectionLayout
import com.evvolio.android.R

val IconTextRowLambda: @Composable SectionLayout.() -> Unit = {
    Section(
        R.drawable.error_icon,
        Modifier.size(16.dp), 0L, currentComposer, 48, 4,
    )
}
