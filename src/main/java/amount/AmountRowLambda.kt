/*
 * Draws one of two text rows for a checkout product inside a text-button scope, picked by mode: 0
 * shows a quantity label, and any other value shows the current price with an optional
 * struck-through earlier price. Both branches first ask the composer whether the work can be
 * skipped. Otherwise they emit text through TextComponent.render, using a style read from the
 * composition local LocalAppColors and cast to the typography type. The price branch wraps each
 * conditional part in its own replace group so the composer can tell the variants apart.
 */
package amount

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.dp
import app.model.CheckoutProductData
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.ThemeLocals
import app.theme4.EvvolioColors
import app.theme4.EvvolioTypography
import com.evvolio.android.data.model.format
import lambdas.ComposableAction
import modifiers.ModifierCompanion
import app.ui.compose2.ComposeNavUtils
import scopes.TextButtonScope
import spacing.SpacerComposable
import textdecor.TextDecorations
import androidx.compose.material3.Text as TextComponent

/**
 * Holds the product to show and the branch selector; both are read again on every invocation and
 * are never reassigned, so a different row needs a different instance.
 */
class AmountRowLambda(
    val productData: CheckoutProductData,
    val mode: Int
) : ComposableAction<TextButtonScope, Composer, Int, Unit> {

    override fun invoke(scope: TextButtonScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The quantity is passed as the only format argument of the string resource,
                    // so the label's wording comes from the resource's pattern.
                    val text = ComposeNavUtils.stringResource(2131952648, arrayOf<Any?>(productData.quantity), composer)
                    TextComponent.render(
                        text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((composer as ComposerImpl).consume(LocalAppColors) as EvvolioTypography).regular.style,
                        composer, 0, 3072, 57342
                    )
                }
            }
            else -> {
                // skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The old price and its spacer sit inside a replace group that is opened and
                    // closed whether or not they are drawn. This keeps the current price at the
                    // same place in the composition when priceBefore switches between null and a
                    // value.
                    composerImpl.startReplaceGroup(-115636954)
                    val priceBefore = productData.priceBefore
                    if (priceBefore != null) {
                        val text = priceBefore.format()
                        val style = (composerImpl.consume(LocalAppColors) as EvvolioTypography).regular.style
                        // The earlier price is drawn in the regular style with a line-through
                        // decoration so it reads as replaced by the price that follows.
                        TextComponent.render(
                            text, null, 0L, 0L, null, null, 0L, TextDecorations.lineThrough, null, 0L, 0, false, 1, 0, null,
                            style, composerImpl, 100663296, 3072, 57086
                        )
                        // A 6 dp gap separates the struck-through old price from the current
                        // price; it exists only when the old price is drawn.
                        SpacerComposable.place(composerImpl, ModifierCompanion.width(6.dp))
                    }
                    composerImpl.endReplaceGroup()
                    val text = productData.price.format()
                    // The current price always uses the bold style, whatever the discount state.
                    val style = (composerImpl.consume(LocalAppColors) as EvvolioTypography).bold.style
                    val color: Long
                    // A discounted product, meaning priceBefore is set, shows its price in the
                    // palette's error.main colour; otherwise textStrong is used. In both cases the
                    // dark or light palette is picked by ThemeLocals.isDarkTheme, and each branch
                    // has its own group key.
                    if (productData.priceBefore != null) {
                        composerImpl.startReplaceGroup(710928648)
                        color = (if (ThemeLocals.isDarkTheme(composerImpl)) EvvolioColors.dark else EvvolioColors.light).error.main
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(711026856)
                        color = (if (ThemeLocals.isDarkTheme(composerImpl)) EvvolioColors.dark else EvvolioColors.light).textStrong
                        composerImpl.endReplaceGroup()
                    }
                    TextComponent.render(
                        text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        style, composerImpl, 0, 3072, 57338
                    )
                }
            }
        }
    }
}
