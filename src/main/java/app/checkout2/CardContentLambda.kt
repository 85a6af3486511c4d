/*
 * Draws one of two parts of a selectable row, chosen by a variant fixed at construction. Variant 0
 * fills a WeightedAlignScope slot with a centered ColoredCard, an arrow icon or nothing, and then
 * always calls the scope's trailing. Variant 1 emits a layout node holding the weighted label
 * text, a spacer and a SelectionIndicator that shows checked.
 */
package app.checkout2

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.section.WeightedAlignScope
import app.theme4.EvvolioTypography as AppTypography
import app.theme4.LocalAppTypography as LocalAppColors
import app.ui.check.SelectionIndicator
import app.ui.progress.ColoredCard
import app.ui.resources.ResourceHelpers
import androidx.compose.foundation.layout.Arrangement as BoxAlignments
import app.ui.toggle.ColumnLayout
import androidx.compose.material3.Icon as IconComponent
import androidx.compose.material3.Text as TextComponent
import app.ui.util2.SpacerComposable
import app.util3.ColorValue

/**
 * variant is only ever 0 or 1, because the primary constructor is private and each public
 * constructor sets it.
 */
class CardContentLambda private constructor(
    val variant: Int,
    val label: String?,
    val checked: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Argument order picks the variant: label first gives 1, and checked first gives 0.
     */
    constructor(label: String?, checked: Boolean) : this(1, label, checked)

    constructor(checked: Boolean, label: String?) : this(0, label, checked)

    /**
     * p1 is the scope, which only variant 0 reads; p2 is the Composer and p3 the change flags.
     * Both branches return Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.variant) {
            0 -> {
                val scope = p1 as WeightedAlignScope
                val composer = p2 as Composer
                var intValue = (p3 as Number).toInt()
                // When the 2 and 4 bits are both clear, the caller gave no answer for the scope,
                // so the composer compares it: 16 becomes 18 if the scope is unchanged, or 20 if
                // it changed.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(scope)) 4 else 2)
                }
                // 18 passes this test and skips when the composer is skipping; 20 masks to 16 and
                // always recomposes.
                if ((intValue and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    val modifier = Modifier
                    if (checked) {
                        // Each branch has its own group key, so changing checked or label replaces
                        // the earlier branch's content instead of reusing its slots.
                        composer.startReplaceGroup(744542496)
                        ColoredCard(16, 0.0f, 48, 12, 0L, composer, scope.align(modifier, centerVertically))
                        SpacerComposable(composer, modifier.size(4.dp))
                        composer.endReplaceGroup()
                    } else if (label != null) {
                        composer.startReplaceGroup(744856712)
                        IconComponent(
                            ResourceHelpers.painter(R.drawable.ne_arrow_down, composer, 0), null,
                            scope.align(modifier, centerVertically).size(16.dp), ColorValue.defaultTint, composer, 3120, 0
                        )
                        SpacerComposable(composer, modifier.size(4.dp))
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure the same when neither checked
                        // nor label applies.
                        composer.startReplaceGroup(745306894)
                        composer.endReplaceGroup()
                    }
                    // Runs in all three cases. The shift moves the scope's change bits into the
                    // 0xE000 positions, e.g. 4 becomes 0x4000.
                    scope.trailing(0.0f, 0, (intValue shl 12) and 0xE000, 15, 0L, composer, null)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Variant 1 ignores p1 and skips only when the 16 bit is set, the 1 bit is clear
                // and the composer is skipping.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillWidth = modifier.fillMaxWidth()
                    val f = 16f
                    val padded = d_2.i(20f, f, fillWidth)
                    val measurePolicy = ColumnLayout.measurePolicy(BoxAlignments.start, Alignment.Top, composer, 6)
                    // Emits the row node: measure policy, composition locals, key hash and modifier
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only its properties are set again below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the label take the width its parent gives to
                    // weighted children.
                    val element = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f)
                    val style = (composer.consume(LocalAppColors) as AppTypography).regular.medium
                    TextComponent(label, element, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532)
                    SpacerComposable(composer, e_2.k(modifier, f))
                    SelectionIndicator(checked, null, false, 0L, 0L, composer, 0, 30)
                    // Closes the node, so the text, spacer and indicator emitted above are its
                    // children.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
