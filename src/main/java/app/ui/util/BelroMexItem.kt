/*
 * Supplies the composable slot content for a body part score, drawing the BelroMex value either as
 * an indicator through ScoreIndicatorScope or as a title through ScoreTitleScope, picked by the
 * onClick number given at construction. Both branches pass the productId flag and a placeholder
 * style to applyModifierIf, so the same value can take either look from that flag alone.
 */
package app.ui.util

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import skin.BodyPartType
import app.ui.compose.applyModifierIf
import com.evvolio.android.data.model.BelroMex

/** Score column slots for a body part score: kind 0 draws the indicator, any other kind the title. */
class BelroMexItem(
    private val value: BelroMex,
    private val productId: Boolean,
    private val onClick: Int,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (onClick) {
            0 -> {
                val indicatorScope = receiver as ScoreIndicatorScope
                var dirty = changed
                // The composer is asked only when the caller left the scope's change bits unknown
                // (changed and 6 is 0); it then sets 4 if the scope changed and 2 if not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(indicatorScope)) 4 else 2)
                }
                // Skipping needs bits 0, 1 and 4 to read 0, 1 and 1: changed 16 with an unchanged
                // scope gives 18 and may skip, while changed 0 gives 2 and never skips.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ctx = Modifier
                    val style = PlaceholderStyle.Score
                    // The indicator gets the Score placeholder style and scoreIndicatorSize; the
                    // scope's change bits are shifted from 0xE to 0x380 for the callee.
                    val indicatorModifier = e_2.k(applyModifierIf(ctx, this.productId, style, composer, 6), scoreIndicatorSize)
                    indicatorScope.BodyPartIndicator(value, indicatorModifier, composer, dirty shl 6 and 0x380)
                }
            }
            else -> {
                val titleScope = receiver as ScoreTitleScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(titleScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-657813692)
                    // The when covers all three BodyPartType values as an expression, so any new
                    // type must get a resource here before this compiles.
                    val currentIndex = when (value.bodyPartType) {
                        BodyPartType.BODY -> 2131952657
                        BodyPartType.FACE -> 2131952658
                        BodyPartType.SCALP -> 2131952659
                    }
                    composer.endReplaceGroup()
                    val ctx = Modifier
                    val style = PlaceholderStyle.Title
                    titleScope.Title(
                        currentIndex, applyModifierIf(ctx, this.productId, style, composer, 6), false, composer,
                        dirty shl 9 and 0x1c00, 4
                    )
                }
            }
        }
    }
}
