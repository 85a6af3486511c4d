/*
 * Renders one of six composable bodies for the product screens, chosen by caseIndex and fed by
 * three untyped captured values plus a flag that each branch casts to the types it needs. invoke
 * receives a scope, the Composer and a changed bitmask, and every branch first checks that mask to
 * skip recomposition before it calls shared UI helpers. Branches that swap content open
 * replaceable groups with distinct fixed keys, so the composer can tell the alternatives apart.
 * The branches with callbacks cache their click action through rememberedValue.
 */
package app.product2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import app.analytics.EventLogger
import app.browser.ReadMoreAction
import app.customlist.products.CustomListCard
import app.links.OpenLinkAction
import app.navigation2.AppNavigator
import app.product3.ProductMode
import app.sheet.ProductSheetState
import app.skin.SelectionState
import app.fenmelia.detail.FenmeLiaDetailData
import app.fenmelia.detail.SkippedStep
import app.fenmelia.header.HeaderSection
import app.fenmelia.step.FenmeLiaStepScope
import app.theme4.EvvolioTypography as AppTypography
import app.theme4.EvvolioTypography
import app.ui.compose2.ComposeNavUtils
import app.ui.element.ColumnAlignments
import app.ui.element.ModifierMaterializer
import app.ui.layout.Arrangements
import app.ui.layout.ColumnContentScope
import app.ui.layout.ColumnPolicy
import app.ui.material.SheetScaffoldState
import app.ui.material.TextViews
import app.ui.node.NodeOps
import app.ui.spacing.Spacers
import app.ui.util.BodyPartDetail
import app.ui.util.BodyPartImages
import app.ui.util.BodyPartProfile
import skin.BodyPartType
import app.ui.util.ComposeUpdater
import app.ui.util.ScreenHelpers
import app.ui.util.UiHelpers
import app.ui.util2.ComposeHelpers
import app.ui.util3.Dividers
import app.widgets.ProductDetailsNavBar
import com.evvolio.android.R
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.ProductItem

/**
 * Composable action for product screen content.
 * The case index selects which composable body runs.
 */
class ProductComposeLambda private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * All three secondary constructors only reorder their arguments into the private one; the
     * differing parameter order gives each one a distinct signature.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, caseIndex: Int) :
        this(caseIndex, first, second, flag, third)

    /**
     * This shape types second as a Function2 and third as a Context, the same types that case 4
     * and the default branch cast them to.
     */
    constructor(first: Any?, flag: Boolean, second: Function2<*, *, *>, third: Context, caseIndex: Int) :
        this(caseIndex, first, second, flag, third)

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(caseIndex, first, second, flag, third)

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer is skipping;
                // for example changed 16 gives 16 and 0x11 = 16 and is skipped, while 17 gives 17
                // and always runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val vm = second as ProductViewModel
                    // True for any screen item other than ProductMode.Body; it is passed next to
                    // the captured flag, with first as the navigator and third as the event
                    // logger.
                    val flag = vm.screenState.item !is ProductMode.Body
                    CustomListCard.content(first as AppNavigator, vm, flag, this.flag, third as EventLogger, null, composer, 0)
                }
                Unit
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!flag) {
                    composer.startReplaceableGroup(1506144744)
                    ProductDetailsNavBar(composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1506212355)
                    val item = first as ProductItem
                    val per = item.getPersonalization()
                    if (per != null && !per.getBodyParts().isEmpty()) {
                        ComposeHelpers.personalizationCard(second as CompletionState, per, third as () -> Unit, null, composer, 0)
                    }
                    composer.endReplaceableGroup()
                }
                Unit
            }

            2 -> {
                val scope = p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!flag) {
                    UiHelpers.bottomSheet(
                        (first as SheetScaffoldState).sheetState,
                        (second as ProductSheetState).product,
                        ((third as State<*>).value as Dp).value,
                        null,
                        composer,
                        0
                    )
                }
                Unit
            }

            3 -> {
                val scope = p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds two nested column layout nodes by hand: an outer full-width column
                    // with 24dp top and 4dp bottom padding, and a centered column inside it; the
                    // order of start and end node calls defines the nesting.
                    val columnModifier = Modifier.fillMaxWidth(1f).padding(top = 24.dp, bottom = 4.dp)
                    val arrangement = Arrangements.top

                    // Outer column node
                    val outerPolicy = ColumnPolicy.measurePolicy(arrangement, ColumnAlignments.start, composer, 0)
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode, then written onto the node after it is created or reused.
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposeUpdater.set(composer, outerLocals, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The composite key hash is stored and applied only on insertion or when it
                    // differs from the remembered value, so an unchanged hash causes no update.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeUpdater.set(composer, outerModifier, setModifier)

                    // Inner column node holding the title and the body part image
                    val innerPolicy = ColumnPolicy.measurePolicy(arrangement, ColumnAlignments.centerHorizontally, composer, 48)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ModifierMaterializer.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                    ComposeUpdater.set(composer, innerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, innerModifier, setModifier)

                    val m = Modifier.fillMaxWidth(1f)
                    val bodyPart = first as BodyPartType
                    // Exhaustive over the three body part types, so a new type without a title
                    // here fails to compile.
                    val res = when (bodyPart) {
                        BodyPartType.FACE -> R.string.product_details_title_face
                        BodyPartType.SCALP -> R.string.product_details_title_scalp
                        BodyPartType.BODY -> R.string.product_details_title_body
                    }
                    val text = ComposeNavUtils.getString2(composer, res)
                    val typo = (composer.consume(EvvolioTypography.LocalTypography) as AppTypography).regular.medium
                    TextViews.text(
                        text, m, 0L, 0L, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, typo,
                        composer, 48, 0, 65020
                    )
                    val imageModifier = Modifier.size(150.dp)
                    BodyPartImages.image(
                        SelectionState.NOT_SET, third as BodyPartProfile, bodyPart, imageModifier, null, false,
                        composer, 3078, 48
                    )
                    // Closes the inner column only; the labeled values and divider below become
                    // children of the outer column.
                    composer.endNode()

                    ScreenHelpers.labeledValue(
                        ComposeNavUtils.getString2(composer, UiHelpers.bodyPartTitleRes(bodyPart)),
                        ComposeNavUtils.getString2(composer, UiHelpers.detailRes(second as BodyPartDetail)),
                        composer,
                        0
                    )
                    Dividers.divider(null, 0L, false, composer, 0, 7)
                    val label = ComposeNavUtils.getString2(composer, UiHelpers.bodyPartNoteRes(bodyPart))
                    val value: String
                    // The note value is one of two fixed string resources chosen by the flag, each
                    // read inside its own replaceable group with its own key.
                    if (flag) {
                        composer.startReplaceableGroup(-1649665225)
                        value = ComposeNavUtils.getString2(composer, 2131952804)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1649556973)
                        value = ComposeNavUtils.getString2(composer, 2131952802)
                        composer.endReplaceableGroup()
                    }
                    ScreenHelpers.labeledValue(label, value, composer, 0)
                    // Closes the outer column opened first, balancing the two startReusableNode
                    // calls.
                    composer.endNode()
                }
                Unit
            }

            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header description is used as the read-more link; when it is null, no
                    // read-more action is passed to the header.
                    val data = (first as FenmeLiaDetailData).getHeader()
                    val url = data.getDescription()
                    composer.startReplaceableGroup(1374984607)
                    val onReadMore: (() -> Unit)?
                    if (url == null) {
                        onReadMore = null
                    } else {
                        composer.startReplaceableGroup(-1746271574)
                        val cb = second as Function2<*, *, *>
                        val ctx = third as Context
                        // Uses bitwise or rather than ||, so all three inputs are recorded with
                        // the composer every time, not only up to the first one that changed.
                        val invalid = composer.changed(cb) or composer.changedInstance(ctx) or composer.changed(url)
                        var cached = composer.rememberedValue()
                        // The cached action is rebuilt when any input changed or nothing was
                        // remembered yet; otherwise the same instance is reused across
                        // recompositions.
                        if (invalid || cached === Composer.Empty) {
                            cached = OpenLinkAction(cb, ctx, url, 15)
                            composer.updateRememberedValue(cached)
                        }
                        onReadMore = cached as () -> Unit
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    HeaderSection.render(data, onReadMore, null, flag, composer, 0)
                    Spacers.bottomSpacer(composer, 0)
                }
                Unit
            }

            else -> {
                val scope = p1 as FenmeLiaStepScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left the scope bits 0x6 unset, they are filled in from
                // composer.changed(scope): 4 when it changed, 2 when not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Example: changed 16 with an unchanged scope becomes 18, and 18 and 0x13 = 18, so
                // the body is skipped when the composer allows it; a changed scope gives 20 and
                // runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val st = first as SkippedStep
                    val url = st.getReadMoreUrl()
                    composer.startReplaceableGroup(-1359048440)
                    val onReadMore: (() -> Unit)?
                    if (url == null) {
                        onReadMore = null
                    } else {
                        // Same remembered-callback pattern as case 4, built as a ReadMoreAction on
                        // the step's read-more link.
                        composer.startReplaceableGroup(-1746271574)
                        val cb = second as Function2<*, *, *>
                        val ctx = third as Context
                        val invalid = composer.changed(cb) or composer.changedInstance(ctx) or composer.changed(url)
                        var cached = composer.rememberedValue()
                        if (invalid || cached === Composer.Empty) {
                            cached = ReadMoreAction(cb, ctx, url, 2)
                            composer.updateRememberedValue(cached)
                        }
                        onReadMore = cached as () -> Unit
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    // Shifting by 12 and masking with 0xe000 moves bits 1 to 3 of changed into
                    // bits 13 to 15 of the mask passed to stepContent; for example changed 18
                    // gives 0x2000.
                    scope.stepContent(st, onReadMore, null, flag, composer, (changed shl 12) and 0xe000)
                }
                Unit
            }
        }
    }
}
