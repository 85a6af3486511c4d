/*
 * Draws one item of a lazy list built by LambdaDispatcher. invoke reads the item scope, index,
 * composer and change flags, and skips the item when neither argument changed and the composer
 * allows skipping. Otherwise it draws items[index] in the way its case selects: case 0 draws
 * banner images, headers and body text, case 1 draws an icon-and-title row for a skin concern,
 * case 2 draws a condition row with a severity level, and every other case draws section text.
 * Each branch opens a replace group with its own key and closes it before returning, so groups
 * stay balanced.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import com.evvolio.android.data.model.BannerDetail
import com.evvolio.android.data.model.SkinCondition
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.rowMeasurePolicy
import listcommon.ImageCard
import material.IconImage
import material.TextWithIcon
import painting.painterFor
import runtime.Updaters
import severity.SkinConditionLevel
import skinconcern.ConditionLevelRow
import skinconcern.concernIcon
import skinconcern.concernTint
import skinconcern.concernTitle
import skinmodel.SkinConcern
import theme.AppThemeLocals
import app.theme4.EvvolioTypography as AppTypography
import thumbnails.SectionText
import ui.Alignments
import ui.BaseModifier
import ui.materializeModifier
import uihelpers.applyIf
import uihelpers.resolveString
import uinode.NodeSetters

/**
 * Item content of the lazy lists built in [LambdaDispatcher]; [caseId] selects how an item of [items] is drawn.
 */
class LazyItemContent(
    val items: List<*>,
    val caseId: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Skip the item when neither the scope nor the index changed
        var dirty = changed
        // The scope's change state is filled in only when the caller left it unknown (bits zero):
        // 4 means changed and 2 means unchanged. Example: with changed 0, an unchanged scope and a
        // changed index, dirty becomes 2 | 32 = 34.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
        }
        // Does the same for the index in the next bit field, where 32 means changed and 16 means
        // unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
        }
        // Skips only when the masked flags equal 146 and the composer is skipping; the item then
        // keeps its previous output and nothing below runs.
        if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
            return Unit
        }
        val composerImpl = composer as ComposerImpl
        when (caseId) {
            0 -> {
                // The index comes from the list size passed to items, so it stays within items;
                // the element must be a BannerDetail.Content.
                val content = items[index] as BannerDetail.Content
                composerImpl.startReplaceGroup(1222949287)
                val modifier = BaseModifier
                // Every item after the first gets the top spacing, so there is no gap above index
                // 0.
                val itemModifier = applyIf(modifier, index > 0, BannerModifiers.topSpacing, composerImpl, 6)
                val horizontalPadding = modifier.padding(horizontal = 20.dp)
                if (content is BannerDetail.Image) {
                    composerImpl.startReplaceGroup(-930373332)
                    // Images use the spacing modifier alone, without horizontal padding.
                    ImageCard(content.imageUrl, itemModifier, null, null, null, composerImpl, 0, 28)
                    composerImpl.end(false)
                } else if (content is BannerDetail.Header) {
                    composerImpl.startReplaceGroup(1223411682)
                    val text = content.text
                    val style = (composerImpl.consume(AppThemeLocals.typography) as AppTypography).titles.large
                    // Headers get the spacing plus 20 dp of horizontal padding.
                    TextWithIcon(
                        text, itemModifier.then(horizontalPadding), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composerImpl, 0, 0, 65532
                    )
                    composerImpl.end(false)
                } else {
                    if (content !is BannerDetail.Body) {
                        // Any other content subtype throws here, so a new subtype needs its own
                        // branch above.
                        throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-930374528, composerImpl, false)
                    }
                    composerImpl.startReplaceGroup(1223765578)
                    val text = content.text
                    val style = (composerImpl.consume(AppThemeLocals.typography) as AppTypography).bodies.medium
                    // Body text ignores the index-based spacing and always gets 12 dp of top
                    // padding plus the horizontal padding.
                    TextWithIcon(
                        text,
                        modifier.padding(top = 12.dp).then(horizontalPadding),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65532
                    )
                    composerImpl.end(false)
                }
                // Closes the outer group opened for this item; each inner branch has already
                // closed its own group.
                composerImpl.end(false)
            }
            1 -> {
                val concern = items[index] as SkinConcern
                composerImpl.startReplaceGroup(767029895)
                val verticalAlignment = Alignments.centerVertically
                val arrangement = Arrangements.spacedBy(8f)
                val modifier = BaseModifier
                // The row centres its children vertically and spaces them 8 dp apart.
                val measurePolicy = rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = materializeModifier(composerImpl, modifier)
                val factory = NodeSetters.factory
                // Emit the row node and update its policy, locals, key hash and modifier
                composerImpl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written again only when inserting or when the remembered hash
                // differs, which avoids a write on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updaters.set(composerImpl, materialized, NodeSetters.setModifier)
                // The icon is fixed at 16 dp and tinted for the concern, and the concern title
                // follows it in the small label style.
                val iconModifier = modifier.size(16.dp)
                IconImage(
                    painterFor(concernIcon(concern), composerImpl, 0), null, iconModifier,
                    concernTint(concern, composerImpl), composerImpl, 432, 0
                )
                TextWithIcon(
                    resolveString(composerImpl, concernTitle(concern)), null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    (composerImpl.consume(AppThemeLocals.typography) as AppTypography).labels.small,
                    composerImpl, 0, 0, 65534
                )
                // end(true) closes the row node opened by startReusableNode, then end(false)
                // closes the replace group, which reverses the order they were opened in.
                composerImpl.end(true)
                composerImpl.end(false)
            }
            2 -> {
                val condition = items[index] as SkinCondition
                composerImpl.startReplaceGroup(512725513)
                val type = condition.type
                val levelType = condition.levelType
                // levelType 1, 2 and 3 map to mild, moderate and severe; any other value, such as
                // 0 or 4, falls back to mild.
                ConditionLevelRow(
                    type,
                    when (levelType) {
                        1 -> SkinConditionLevel.MILD
                        2 -> SkinConditionLevel.MODERATE
                        3 -> SkinConditionLevel.SEVERE
                        else -> SkinConditionLevel.MILD
                    },
                    composerImpl,
                    0
                )
                composerImpl.end(false)
            }
            3 -> {
                val text = items[index] as String
                composerImpl.startReplaceGroup(152269511)
                // Case 3 and the default branch draw the same section text but under different
                // group keys, so the composer keeps them as separate groups.
                SectionText(text, 80f, 8f, null, null, composerImpl, 432, 24)
                composerImpl.end(false)
            }
            else -> {
                val text = items[index] as String
                composerImpl.startReplaceGroup(-1970515157)
                SectionText(text, 80f, 8f, null, null, composerImpl, 432, 24)
                composerImpl.end(false)
            }
        }
        return Unit
    }
}
