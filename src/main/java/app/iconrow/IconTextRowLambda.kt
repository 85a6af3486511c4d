/*
 * Draws one icon at 20 dp through SectionLayout.Section, tinted with the primary main color of the
 * current palette. The class holds no state, so a single shared INSTANCE is exposed through the
 * companion.
 */
package app.iconrow

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home5.SectionLayout
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme

class IconTextRowLambda {

    companion object {
        val INSTANCE = IconTextRowLambda()
    }

    @Composable
    operator fun invoke(sectionLayout: SectionLayout) {
        val iconTextColor =
            (if (isDarkTheme()) AppColors.dark else AppColors.light).primary.main

        // The color is passed as its packed value converted to Long, together with the current
        // composer.
        sectionLayout.Section(
            2131231127,
            Modifier.size(20.dp),
            iconTextColor.value.toLong(), currentComposer, 48, 0,
        )
    }
}
