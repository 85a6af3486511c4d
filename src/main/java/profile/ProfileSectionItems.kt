/*
 * Provides two composable content lambdas for the development configuration section item, one for
 * its icon and one for its title. Both read the change mask the same way. They ask the composer
 * about their receiver only when the mask's low bits are empty, and skip when the mask gives 18
 * under 19 and the composer is skipping. The two shared instances live in the companion, so
 * callers reuse them instead of constructing new ones.
 */
package profile

import H4.s_2

import androidx.compose.runtime.Composer

import com.evvolio.android.R

import controls.rememberIconController

import app.section.SectionTitle
import app.section.WeightedAlignScopeAlt

import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme

// Content of the "Development configuration" section item: kind 0 draws the icon, any other kind the title.
class ProfileSectionItems(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val sectionItem = p1 as WeightedAlignScopeAlt
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()

                // Low bits under mask 6 empty means the caller gave no information about the
                // receiver, so the composer is asked. A changed receiver sets 4 and an unchanged
                // one sets 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(sectionItem)) 4 else 2
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iconController = rememberIconController(composer)
                    // The tint depends on the current theme. Both the click action and the icon
                    // use the same value.
                    val themeColor = (if (isDarkTheme(composer)) AppColors.iconTintDark else AppColors.iconTintLight).value
                    composer.startReplaceGroup(-1633490746)
                    // The cached IconClickAction is replaced only when the icon controller or the
                    // tint changed, or the slot is still empty.
                    val invalid = composer.changed(iconController) or composer.changed(themeColor)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = IconClickAction(iconController, themeColor)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.endReplaceGroup()

                    sectionItem.Icon(
                        0f,
                        R.drawable.ic_developer_mode,
                        changed shl 12 and 0xe000,
                        8,
                        themeColor,
                        composer,
                        s_2.B(clickAction, composer),
                    )
                }

                Unit
            }
            else -> {
                val title = p1 as SectionTitle
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()

                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(title)) 4 else 2
                }
                if ((changed and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    title.Text(
                        changed shl 12 and 0xe000 or 6,
                        14,
                        0L,
                        null,
                        composer,
                        null,
                        "Development configuration",
                    )
                }

                Unit
            }
        }
    }

    companion object {
        /**
         * Fixed shared instances: kind 0 draws the icon and kind 1 draws the title.
         */
        @JvmField
        val developmentConfigurationIcon = ProfileSectionItems(0)

        @JvmField
        val developmentConfigurationTitle = ProfileSectionItems(1)
    }
}
