/*
 * Supplies score column slot content for an IngredientScore, choosing by kind between an indicator
 * and the score value. Both branches read the current product id, build ProductSharedElements and
 * take a key from the primary key set only, indicatorKey or valueKey, for sharedBoundsModifier;
 * without a product id the key is null.
 */
package app.ui.util

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.belromex.IngredientScore
import app.ui.shared.sharedBoundsModifier
import app.product.LocalProductId as LocalSharedProductId
import app.ui.sharedelements.SharedElementKeys
import app.ui.transitions.ProductSharedElements

/** Score column slots for an ingredient score: kind 0 draws the indicator, any other kind the value. */
@OptIn(InternalComposeApi::class)
class ScoreValueItem(private val value: IngredientScore, private val kind: Int) : (Any?, Composer, Int) -> Unit {

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val indicatorScope = receiver as ScoreIndicatorScope
                var dirty = changed
                // Scope change bits are set to 4 when the composer sees a new scope and 2 when it
                // is the same, and left alone when the caller already set them.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(indicatorScope)) 4 else 2)
                }
                // Changed 16 with an unchanged scope gives 18, so a skipping composer may reuse
                // the previous output.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val defaultValue = 3.75f
                    val ctx = Modifier
                    composer.startReplaceGroup(-1129520058)
                    val productId = composer.consume(LocalSharedProductId)
                    val keys = if (productId != null) ProductSharedElements(productId) else null
                    composer.endReplaceGroup()
                    var key: String? = null
                    if (keys != null) {
                        // A missing primary key set leaves the key null, the same as a missing
                        // product id.
                        val primaryKeys = keys.primaryKeys as SharedElementKeys?
                        if (primaryKeys != null) {
                            key = primaryKeys.indicatorKey
                        }
                    }
                    // The shared-bounds modifier is applied first, then wrapped by e_2.k with
                    // scoreIndicatorSize and then by d_2.h with 3f.
                    val indicatorModifier = d_2.h(
                        e_2.k(sharedBoundsModifier(ctx, key, null, composer, 6, 510), scoreIndicatorSize), 3f
                    )
                    // The scope's change bits are shifted from 0xE to 0x1C00 and combined with
                    // 0x30 for the callee.
                    indicatorScope.IngredientIndicator(
                        value, defaultValue, indicatorModifier, composer, dirty shl 9 and 0x1c00 or 0x30
                    )
                }
            }
            else -> {
                val valueScope = receiver as ScoreValueScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(valueScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val score = value.score
                    val ctx = Modifier
                    composer.startReplaceGroup(-1129520058)
                    val productId = composer.consume(LocalSharedProductId)
                    val keys = if (productId != null) ProductSharedElements(productId) else null
                    composer.endReplaceGroup()
                    var key: String? = null
                    if (keys != null) {
                        val primaryKeys = keys.primaryKeys as SharedElementKeys?
                        if (primaryKeys != null) {
                            key = primaryKeys.valueKey
                        }
                    }
                    // The score itself is passed here, unlike the null in ScoreColumnItemContent's
                    // value slot, with the scope bits moved to 0x380.
                    valueScope.ScoreValue(
                        score, sharedBoundsModifier(ctx, key, null, composer, 6, 510), composer,
                        dirty shl 6 and 0x380
                    )
                }
            }
        }
    }
}
