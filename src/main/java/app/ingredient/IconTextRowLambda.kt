/*
 * Supplies composable content for one SuitabilityType item: mode 0 draws its icon at 20 dp inside
 * a SectionLayout, and any other mode draws its title string through TextComposables. Both
 * branches first work out whether the receiver changed, then either skip the group or emit
 * content.
 */
package app.ingredient

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import functions.ComposableAction
import app.home5.SectionLayout
import app.home5.TextComposables
import app.ui.compose2.ComposeNavUtils
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals

class IconTextRowLambda(
    val item: SuitabilityType,
    val mode: Int
) : ComposableAction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val row = p1 as SectionLayout
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low change bits for the receiver are unset, the composer is asked,
                // recording 4 for changed and 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(row)) 4 else 2)
                }
                // Skips only when the receiver is known unchanged and the composer allows
                // skipping; otherwise the content is emitted again.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val iconResId = item.iconResId
                    // The tint follows the theme: the dark palette's textStrong in dark theme, the
                    // light palette's otherwise.
                    val tint = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).textStrong
                    // The receiver's change bits move up nine places, so changed 4 becomes 0x800,
                    // inside the 0x1c00 mask, and 0x30 is ORed on.
                    row.icon(
                        iconResId,
                        Modifier.Companion.instance.size(20.dp),
                        tint,
                        composer,
                        ((changed shl 9) and 0x1c00) or 0x30,
                        0
                    )
                }
            }
            else -> {
                val row = p1 as TextComposables
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(row)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    row.text(
                        (changed shl 9) and 0x1c00,
                        6,
                        0L,
                        composer,
                        null,
                        ComposeNavUtils.getString(composer, item.titleResId)
                    )
                }
            }
        }
        return Unit
    }
}
