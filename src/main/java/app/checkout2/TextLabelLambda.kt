/*
 * Renders a piece of text inside a composition in one of ten styles, picked by the variant passed
 * along with the text. Every branch reads p1 as the Composer and p2 as the change flags, and skips
 * when nothing changed. Most branches call Text with a theme style or plain defaults. Variant 0
 * passes the text to StringResolver in a 40 dp box, and variant 4 emits a bordered row node with a
 * safety icon before the text.
 */
package app.checkout2

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import app.R
import app.theme4.EvvolioColors as AppColors
import app.theme4.EvvolioTypography as AppTypography
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.ThemeLocals
import app.ui.border.BorderModifiers
import keyevent.StringResolver
import app.ui.resources.ResourceHelpers
import app.ui.shape.CornerShapes
import androidx.compose.foundation.layout.Arrangement as BoxAlignments
import app.ui.toggle.ColumnLayout
import androidx.compose.material3.Icon as IconComponent
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text as TextComponent
import androidx.compose.ui.graphics.Color as ColorValue
import app.util3.Shapes

/**
 * variant is not range-checked: 0 to 8 select specific branches, and any other value, negative
 * ones included, falls through to the caption branch at the end.
 */
class TextLabelLambda(val text: String?, val variant: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        var composer: Composer
        when (this.variant) {
            0 -> {
                composer = p1 as Composer
                // The low two bits of p2 equal 2 only when the caller reports no change and the 1
                // bit is clear. For example, 2 skips if the composer is skipping, while 3 or 0
                // always redraws.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding comes before size, so the 24 dp content sits inside 8 dp on every
                    // side, 40 dp overall.
                    val modifier = Modifier.padding(8.dp).size(24.dp)
                    StringResolver(this.text, modifier, null, null, false, composer, 24624, 12)
                }
                return Unit
            }
            1 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 1, 3, 7 and 8 behave the same: the text with default styling and no
                    // modifier.
                    TextComponent(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            2 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = composer.consume(LocalAppColors) as AppTypography
                    val style = typography.regular.medium
                    // isDarkTheme picks the dark or light palette, and the subtle text color is
                    // taken from that palette.
                    val color = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).textSubtle
                    // Uses the same 2, false, 1 arguments and 55290 mask as variant 4's text,
                    // unlike the plain variants.
                    TextComponent(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290)
                }
                return Unit
            }
            3 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponent(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            4 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    // Children are spaced 4 apart and centered vertically inside the chip.
                    val arrangement = BoxAlignments.spacedBy(4f)
                    val modifier = Modifier
                    // The chain builds from the inside out on the bare Modifier. a_2.b gets
                    // bgPrimary and Shapes.rectangle, and BorderModifiers.border adds a width-1
                    // decorationMedium outline with CornerShapes.rounded. Then e_2.b with 0, 32
                    // and 1 wraps that, and d_2.i with 12 and 8 is the outermost.
                    val chipModifier = d_2.i(
                        12f, 8f,
                        e_2.b(
                            BorderModifiers.border(
                                a_2.b(
                                    modifier,
                                    (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).bgPrimary,
                                    Shapes.rectangle
                                ),
                                1f,
                                (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).decorationMedium,
                                CornerShapes.rounded
                            ),
                            0.0f, 32f, 1
                        )
                    )
                    val measurePolicy = ColumnLayout.measurePolicy(arrangement, centerVertically, composer, 54)
                    // Emits the row node: measure policy, composition locals, key hash and modifier
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The whole chip chain is materialized against the composer before it is set
                    // on the node below.
                    val materialized = composer.materialize(chipModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A node is created only on first insertion; later passes reuse it and set its
                    // properties again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed only when the node is new or the remembered value
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The 16 dp safety icon is emitted first, so it comes before the text inside
                    // the row.
                    IconComponent(ResourceHelpers.painter(R.drawable.ne_safety, composer, 0), null, modifier.size(16.dp), 0L, composer, 432, 8)
                    // Small caption style, the same one the fallback branch uses.
                    val style = (composer.consume(LocalAppColors) as AppTypography).caption.small
                    // The text takes whatever LocalContentColor holds here rather than a palette
                    // color, so the chip text follows the surrounding content color.
                    val color = (composer.consume(LocalContentColor) as ColorValue).value
                    TextComponent(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290)
                    // Ends the chip node; the icon and text above are its only children.
                    composer.endNode()
                }
                return Unit
            }
            5 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 5 uses the regular medium style with the default color.
                    val style = (composer.consume(LocalAppColors) as AppTypography).regular.medium
                    TextComponent(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                }
                return Unit
            }
            6 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 6 uses the small headline style with the default color.
                    val style = (composer.consume(LocalAppColors) as AppTypography).headline.small
                    TextComponent(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                }
                return Unit
            }
            7 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponent(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            8 -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponent(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> {
                composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fallback for any variant outside 0 to 8: the small caption style in the
                    // palette's subtle text color, chosen by dark or light theme.
                    val typography = composer.consume(LocalAppColors) as AppTypography
                    val style = typography.caption.small
                    val color = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).textSubtle
                    TextComponent(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                }
                return Unit
            }
        }
    }
}
