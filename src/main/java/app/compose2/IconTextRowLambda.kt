/*
 * Draws small Compose pieces through one Function3 whose variant picks the branch. Variant 0
 * paints a fixed icon, and variants 1, 4 and 5 draw a 20dp Section image tinted for the light or
 * dark theme on a SectionLayout receiver. Variants 2, 3 and any higher value draw a string
 * resource through the TextComposables receiver. Arguments arrive as receiver, Composer and a
 * Number of flags, and the companion holds one shared instance for each variant.
 */
package app.compose2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home5.SectionLayout
import app.home5.TextComposables
import app.ui.common2.SharedUtils
import painter.PainterResources
import app.ui.compose2.ComposeNavUtils
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals

class IconTextRowLambda(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    public override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (this.variant) {
            0 -> {
                (obj3 as Number).toInt()
                // Variant 0 ignores the first argument, takes the Composer from the second and
                // passes 48 and 124 through as given.
                SharedUtils.renderIconImage(PainterResources.painterResource(2131230944, obj2 as Composer, 0), null, null, null, null, 0.0f, null, obj2, 48, 124)
                return Unit
            }
            1 -> {
                val l1 = obj as SectionLayout
                val m1 = obj2 as Composer
                var intValue = (obj3 as Number).toInt()
                // If mask 6 finds bits 1 and 2 clear, the composer is asked whether the receiver
                // changed and sets 4 or 2; for example flags 16 become 20 when it changed and 18
                // when it did not.
                if ((intValue and 6) == 0) {
                    intValue = (if ((m1 as ComposerImpl).changed(l1)) 4 else 2) or intValue
                }
                // Mask 19 keeps bits 0, 1 and 4, and only the result 18 with a skipping composer
                // skips; so 18 skips, while 20 masks to 16 and runs the body.
                if ((intValue and 19) == 18 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    // Shifting by nine and masking with 7168 moves bits 1 to 3 up to bits 10 to
                    // 12; for example 18 shl 9 = 9216, masked to 1024, or 48 gives 1072.
                    app.home4.Section(2131231101, Modifier.Companion.companion.size(20.dp), (if (ThemeLocals.isDarkTheme(m1)) AppColors.dark else AppColors.light).value, m1, ((intValue shl 9) and 7168) or 48, 0)
                }
                return Unit
            }
            2 -> {
                val p = obj as TextComposables
                val m1 = obj2 as Composer
                var intValue = (obj3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = (if ((m1 as ComposerImpl).changed(p)) 4 else 2) or intValue
                }
                if ((intValue and 19) == 18 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    // The shifted receiver bits go first, then 6, 0L, the composer, null and the
                    // string looked up through the composer.
                    p.Text((intValue shl 9) and 7168, 6, 0L, m1, null, ComposeNavUtils.getString2(m1, 2131951682))
                }
                return Unit
            }
            3 -> {
                val p = obj as TextComposables
                val m1 = obj2 as Composer
                var intValue = (obj3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = (if ((m1 as ComposerImpl).changed(p)) 4 else 2) or intValue
                }
                if ((intValue and 19) == 18 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    // Same as variant 2 apart from the string resource id.
                    p.Text((intValue shl 9) and 7168, 6, 0L, m1, null, ComposeNavUtils.getString2(m1, 2131951681))
                }
                return Unit
            }
            4 -> {
                val l1 = obj as SectionLayout
                val m1 = obj2 as Composer
                var intValue = (obj3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = (if ((m1 as ComposerImpl).changed(l1)) 4 else 2) or intValue
                }
                if ((intValue and 19) == 18 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    // Differs from variant 1 only in the image resource id.
                    app.home4.Section(2131231124, Modifier.Companion.companion.size(20.dp), (if (ThemeLocals.isDarkTheme(m1)) AppColors.dark else AppColors.light).value, m1, ((intValue shl 9) and 7168) or 48, 0)
                }
                return Unit
            }
            5 -> {
                val l1 = obj as SectionLayout
                val m1 = obj2 as Composer
                var intValue = (obj3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = (if ((m1 as ComposerImpl).changed(l1)) 4 else 2) or intValue
                }
                if ((intValue and 19) == 18 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    // Same image id and call as variant 1.
                    app.home4.Section(2131231101, Modifier.Companion.companion.size(20.dp), (if (ThemeLocals.isDarkTheme(m1)) AppColors.dark else AppColors.light).value, m1, ((intValue shl 9) and 7168) or 48, 0)
                }
                return Unit
            }
            else -> {
                val p = obj as TextComposables
                val m1 = obj2 as Composer
                var intValue = (obj3 as Number).toInt()
                if ((intValue and 6) == 0) {
                    intValue = (if ((m1 as ComposerImpl).changed(p)) 4 else 2) or intValue
                }
                if ((intValue and 19) == 18 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    p.Text((intValue shl 9) and 7168, 6, 0L, m1, null, ComposeNavUtils.getString2(m1, 2131951683))
                }
                return Unit
            }
        }
    }

    /**
     * Each field is a shared instance for one variant from 0 to 6; variant 6 reaches the else
     * branch.
     */
    companion object {
        @JvmField
        val animatedImage = IconTextRowLambda(0)

        @JvmField
        val rowIcon = IconTextRowLambda(1)

        @JvmField
        val rowLabel = IconTextRowLambda(2)

        @JvmField
        val rowSecondaryLabel = IconTextRowLambda(3)

        @JvmField
        val rowSecondaryIcon = IconTextRowLambda(4)

        @JvmField
        val rowIconAlt = IconTextRowLambda(5)

        @JvmField
        val rowTertiaryLabel = IconTextRowLambda(6)
    }
}
