/*
 * Provides five fixed slot contents for a score column, exposed as the companion singletons and
 * picked by kind. Four of them read the current product id from LocalSharedProductId, build
 * ProductSharedElements from it and take one key from its primary or secondary key set, so the
 * title, indicator or value can share bounds under that key. The remaining one draws a spacer and
 * a red status tag in a row. When no product id is provided, the key stays null and
 * sharedBoundsModifier receives null.
 */
package app.ui.util

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tags.StatusTag
import tag.TagColor
import app.ui.compose.getString
import app.ui.layout.AppSpacer
import app.ui.shared.ScorePlaceholder
import app.ui.shared.sharedBoundsModifier
import app.product.LocalProductId as LocalSharedProductId
import app.ui.sharedelements.SharedElementKeys
import app.ui.transitions.ProductSharedElements

/** Slot contents of a score column item that are tied to the shared element keys of the current product. */
@OptIn(InternalComposeApi::class)
class ScoreColumnItemContent(private val kind: Int) : (Any?, Composer, Int) -> Unit {

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val titleScope = receiver as ScoreTitleScope
                var dirty = changed
                // Scope bits set by the caller are used as given; otherwise the composer compares
                // the scope and sets 4 for changed, 2 for same.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(titleScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ctx = Modifier
                    composer.startReplaceGroup(-1129520058)
                    val productId = composer.consume(LocalSharedProductId)
                    // No product id provided means no shared element keys, and the key below stays
                    // null.
                    val keys = if (productId != null) ProductSharedElements(productId) else null
                    composer.endReplaceGroup()
                    var key: String? = null
                    if (keys != null) {
                        // Kind 0 uses the secondary set's title key; a missing secondary set also
                        // leaves the key null.
                        val secondaryKeys = keys.secondaryKeys as SharedElementKeys?
                        if (secondaryKeys != null) {
                            key = secondaryKeys.titleKey
                        }
                    }
                    // Unlike kind 4, this title passes true and adds 0x180 to the scope bits
                    // shifted from 0xE to 0x1C00.
                    titleScope.Title(
                        2131952660, sharedBoundsModifier(ctx, key, null, composer, 6, 510), true, composer,
                        dirty shl 9 and 0x1c00 or 0x180, 0
                    )
                }
            }
            1 -> {
                // The cast only checks the receiver's type; the scope is never compared, so
                // skipping depends on the 0x11 bits alone, as with changed 16.
                receiver as ScoreIndicatorScope
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val size = scoreIndicatorSize
                    val ctx = Modifier
                    composer.startReplaceGroup(-1129520058)
                    val productId = composer.consume(LocalSharedProductId)
                    val keys = if (productId != null) ProductSharedElements(productId) else null
                    composer.endReplaceGroup()
                    var key: String? = null
                    if (keys != null) {
                        val secondaryKeys = keys.secondaryKeys as SharedElementKeys?
                        if (secondaryKeys != null) {
                            key = secondaryKeys.indicatorKey
                        }
                    }
                    // The placeholder is drawn at scoreIndicatorSize, inset by 3 dp, under the
                    // secondary indicator key.
                    ScorePlaceholder(
                        size, 0.0f, 48, 12, 0L, composer,
                        e_2.k(sharedBoundsModifier(ctx, key, null, composer, 6, 510), size).padding(3.dp)
                    )
                }
            }
            2 -> {
                // Kind 2 uses no shared element key; it needs the RowScope only to align the tag
                // vertically.
                val rowScope = receiver as RowScope
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ctx = Modifier
                    // An 8 dp spacer separates the tag from whatever precedes it in the row.
                    AppSpacer(composer, ctx.width(8.dp))
                    StatusTag(
                        getString(composer, 2131952053), true, TagColor.RED,
                        with(rowScope) { ctx.align(Alignment.CenterVertically) }, null, 0L, composer, 432, 48
                    )
                }
            }
            3 -> {
                val valueScope = receiver as ScoreValueScope
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(valueScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val ctx = Modifier
                    composer.startReplaceGroup(-1129520058)
                    val productId = composer.consume(LocalSharedProductId)
                    val keys = if (productId != null) ProductSharedElements(productId) else null
                    composer.endReplaceGroup()
                    val secondaryKeys: SharedElementKeys?
                    val key: String? = if (keys != null && (keys.secondaryKeys as SharedElementKeys?).also { secondaryKeys = it } != null) {
                        secondaryKeys!!.valueKey
                    } else {
                        null
                    }
                    // The value is passed as null, and 6 is added to the flags beside the shifted
                    // scope bits.
                    valueScope.ScoreValue(
                        null, sharedBoundsModifier(ctx, key, null, composer, 6, 510), composer,
                        dirty shl 6 and 0x380 or 6
                    )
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
                    val ctx = Modifier
                    composer.startReplaceGroup(-1129520058)
                    val productId = composer.consume(LocalSharedProductId)
                    val keys = if (productId != null) ProductSharedElements(productId) else null
                    composer.endReplaceGroup()
                    var key: String? = null
                    if (keys != null) {
                        // Kind 4 is the only slot here that reads the primary key set, and its
                        // title passes false.
                        val primaryKeys = keys.primaryKeys as SharedElementKeys?
                        if (primaryKeys != null) {
                            key = primaryKeys.titleKey
                        }
                    }
                    titleScope.Title(
                        2131952660, sharedBoundsModifier(ctx, key, null, composer, 6, 510), false, composer,
                        dirty shl 9 and 0x1c00, 4
                    )
                }
            }
        }
    }

    /**
     * Each kind has one instance held in a static field, so using it gives the same object every
     * time.
     */
    companion object {
        @JvmField
        val secondaryTitle = ScoreColumnItemContent(0)

        @JvmField
        val secondaryIndicator = ScoreColumnItemContent(1)

        @JvmField
        val redTag = ScoreColumnItemContent(2)

        @JvmField
        val secondaryValue = ScoreColumnItemContent(3)

        @JvmField
        val primaryTitle = ScoreColumnItemContent(4)
    }
}
