/*
 * Emits the node tree for one questionnaire answer straight through the Composer, in the layout
 * chosen by action. Every branch follows the same protocol. It skips the group when the caller's
 * change bits and the composer allow it. Otherwise it opens a reusable layout node, creating it
 * while inserting and reusing it after that, then attaches measure policy, locals, key hash and
 * modifier, emits the children and closes the node with endNode. Nesting comes only from the order
 * of startReusableNode and endNode calls, so moving one call moves children to another parent.
 * Optional image and text sit in replace groups that open even when the value is null.
 */
package app.questionnaire.ui

import A1.Y_2

import G0.r_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences

import com.evvolio.android.data.model.QuestionnaireAnswer

import keyevent.StringResolver

import loading.LoadingMark

import selection.SelectionMark

import app.theme4.EvvolioColors as AppColors
import app.theme4.EvvolioTypography as AppTypography
import app.theme4.LocalAppTypography

/**
 * Composable content of one questionnaire answer. [action] picks the layout: 0 shows the
 * image with the text over it, 1 shows the text in a row, any other value shows image and
 * text in a column. Each layout shows a mark chosen by [loading] and set by [selected].
 */
class AnswerItemContent(
    val answer: QuestionnaireAnswer,
    val loading: Boolean,
    val selected: Boolean,
    val action: Int,
) : (Composer, Int) -> Unit {
    /**
     * The runtime calls this with the composer and the caller's change bits. It returns nothing
     * and works only by emitting groups and nodes, reading answer, loading, selected and action
     * from the constructor.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // action is a constructor val, so one instance always takes the same branch, and its node
        // tree keeps one shape across recompositions.
        when (action) {
            0 -> {
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping. The box emitted earlier then stays as it was. For
                // example changed = 6 gives 6 and 3 = 2 and can skip, while changed = 0 gives 0
                // and the box is emitted.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Children that set no alignment of their own are placed at TopStart, and
                    // minimum constraints are not propagated to them.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as Composer
                    // The key hash, locals and materialized modifier are all read before
                    // startReusableNode opens the box, so they belong to the box's own position in
                    // the composition.
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxModifier = materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Opens the box node: everything emitted before the matching endNode at the
                    // end of this branch becomes its child. While inserting, a node is created
                    // from ComposeUiNode.Constructor; otherwise the node already at this position
                    // is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Each ComposeUiNode setter goes to r_2.Z with its value, in the order measure
                    // policy, locals, key hash, modifier. Every node in this file repeats that
                    // order.
                    r_2.Z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    r_2.Z(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // the key hash is only written for new nodes or when it changed
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    r_2.Z(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val imageUrl = answer.imageUrl
                    // The replace group opens even when imageUrl is null, so the groups after it
                    // keep the same position whether or not an image is shown.
                    impl.startReplaceGroup(563594604)
                    if (imageUrl != null) {
                        // The image is 159dp high and uses ContentScale.Crop, so it fills its
                        // bounds and whatever overflows on the long side is cut off.
                        StringResolver.remoteImage(
                            imageUrl,
                            androidx.compose.foundation.layout.e_2.c(
                                modifier.height(159.dp),
                                1.0f,
                            ),
                            ContentScale.Crop,
                            null,
                            false,
                            composer,
                            432,
                            24,
                        )
                    }
                    impl.endReplaceGroup()
                    // The mark column is placed in the box by Alignment.TopEnd and padded by 12f.
                    val columnModifier = boxScope.a(modifier, Alignment.TopEnd).padding(12.dp)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val materializedColumn = materializeModifier(composer, columnModifier)
                    // The mark column is the second child of the box, after the optional image.
                    // The endNode after the mark closes it before the text is emitted.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedColumn, setModifier)
                    // Exactly one mark is drawn, and selected is passed to either one. Each branch
                    // has its own replace group key, so a change of loading replaces the group
                    // rather than reusing the other mark's slots.
                    if (loading) {
                        impl.startReplaceGroup(1565805873)
                        LoadingMark.draw(0, 6, composer, null, selected)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1565942955)
                        SelectionMark.draw(selected, null, false, 0L, 0L, composer, 0, 30)
                        impl.endReplaceGroup()
                    }
                    // Closes the mark column. Without this call the text below would become a
                    // child of the column instead of the box.
                    impl.endNode()
                    val text = answer.text
                    impl.startReplaceGroup(563618254)
                    // With text null nothing is drawn at the bottom, but the group opened just
                    // above is still ended after this block.
                    if (text != null) {
                        // The text is given BottomCenter with 10dp padding, while the mark column
                        // got TopEnd, so the two take different places in the box.
                        val textModifier = boxScope.a(modifier, Alignment.BottomCenter).padding(10.dp)
                        val textColor = AppColors.answerText
                        val textAlign = TextAlign.Center
                        // The primary text style goes to Y_2.a with a black Shadow offset by (5,
                        // 5) with a blur radius of 5. The answerText color and centered alignment
                        // go to Text directly.
                        Text(
                            text, textModifier, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                            Y_2.a(
                                (impl.consume(LocalAppTypography) as AppTypography).primaryText.style,
                                0L, 0L, null, null, 0L,
                                Shadow(Color.Black, Offset(5.0f, 5.0f), 5.0f),
                                0L, null, null, 16769023,
                            ),
                            composer, 384, 0, 65016,
                        )
                    }
                    impl.endReplaceGroup()
                    // Closes the box. Its children, in emission order, are the optional image, the
                    // mark column and the optional text, so the text is drawn last.
                    impl.endNode()
                }
            }

            // Same skip rule as the first layout; a skipped row keeps its previous children.
            1 -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // padding (20f) is used twice: in the row modifier and as the first value of
                    // the mark column's modifier.
                    val padding = 20f
                    val rowModifier = androidx.compose.foundation.layout.d_2.i(padding, 16f, modifier)
                    // SpaceBetween puts the first child at the start and the last at the end, with
                    // the spare width between them, and CenterVertically centers each child in the
                    // row height.
                    val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val impl = composer as Composer
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val materializedRow = materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    r_2.Z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    r_2.Z(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    r_2.Z(composer, materializedRow, setModifier)
                    // With text null the row holds only the mark column, and SpaceBetween places a
                    // single child at the start, not the end.
                    val text = answer.text
                    impl.startReplaceGroup(930952814)
                    if (text != null) {
                        val style = (impl.consume(LocalAppTypography) as AppTypography).primaryText.style
                        val weight = 1.0f
                        // The weight must be greater than zero and is capped at Float.MAX_VALUE.
                        // With 1.0f both checks pass and the weight stays 1.0f.
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                        }
                        // The weight is created with fill = true, so the text takes all the width
                        // left after the unweighted mark column is measured. A long answer wraps
                        // instead of pushing the mark out of the row.
                        Text(
                            text,
                            xh.a_2.V(
                                1,
                                composer,
                                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                                false,
                            ),
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532,
                        )
                    }
                    impl.endReplaceGroup()
                    // The mark column's modifier comes from d_2.l, with padding (20f) as the first
                    // value and zeros for the other three.
                    val columnModifier = androidx.compose.foundation.layout.d_2.l(modifier, padding, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val materializedColumn = materializeModifier(composer, columnModifier)
                    // Opens the mark column after the text, which makes it the row's last child,
                    // so SpaceBetween sends it to the end.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    r_2.Z(composer, columnPolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedColumn, setModifier)
                    if (loading) {
                        impl.startReplaceGroup(305188335)
                        LoadingMark.draw(0, 6, composer, null, selected)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(305325417)
                        SelectionMark.draw(selected, null, false, 0L, 0L, composer, 0, 30)
                        impl.endReplaceGroup()
                    }
                    // The first endNode closes the mark column; the second closes the row opened
                    // at the start of this branch.
                    impl.endNode()
                    impl.endNode()
                }
            }

            else -> {
                // Same skip rule as the other layouts.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as Composer
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxModifier = materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    r_2.Z(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    r_2.Z(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    r_2.Z(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    val contentPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                    val contentKeyHash = impl.compoundKeyHash
                    val contentLocals = impl.currentCompositionLocalMap
                    // The content column gets the plain modifier with no alignment, so the box
                    // policy places it at TopStart.
                    val materializedContent = materializeModifier(composer, modifier)
                    // Opens the content column as the box's first child; the image and text stack
                    // inside it from the top.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    r_2.Z(composer, contentPolicy, setMeasurePolicy)
                    r_2.Z(composer, contentLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != contentKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(contentKeyHash, impl, contentKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedContent, setModifier)
                    val imageUrl = answer.imageUrl
                    impl.startReplaceGroup(-891704863)
                    // The image is 79dp high here, against 159dp in the first layout, and is
                    // cropped the same way. With imageUrl null the text moves to the top of the
                    // column.
                    if (imageUrl != null) {
                        StringResolver.remoteImage(
                            imageUrl,
                            androidx.compose.foundation.layout.e_2.c(
                                modifier.height(79.dp),
                                1.0f,
                            ),
                            ContentScale.Crop,
                            null,
                            false,
                            composer,
                            432,
                            24,
                        )
                    }
                    impl.endReplaceGroup()
                    val text = answer.text
                    impl.startReplaceGroup(-891693951)
                    // The text gets 16dp horizontal padding plus the values 12f and 28f through
                    // d_2.l, and it uses the secondary text style instead of the primary one used
                    // by the other layouts.
                    if (text != null) {
                        val textModifier =
                            androidx.compose.foundation.layout.d_2.l(
                                modifier.padding(horizontal = 16.dp),
                                0.0f,
                                12f,
                                0.0f,
                                28f,
                                5,
                            )
                        Text(
                            text, textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (impl.consume(LocalAppTypography) as AppTypography).secondaryText.style,
                            composer, 48, 0, 65532,
                        )
                    }
                    impl.endReplaceGroup()
                    // The content column is closed before the mark column opens. The mark
                    // therefore becomes a second child of the box, placed at Alignment.TopEnd, and is not
                    // part of the column.
                    impl.endNode()
                    // Same TopEnd alignment and 12dp padding as the mark in the first layout. The
                    // mark is emitted after the content column, so it is drawn over it where the
                    // two overlap.
                    val markModifier = boxScope.a(modifier, Alignment.TopEnd).padding(12.dp)
                    val markPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                    val markKeyHash = impl.compoundKeyHash
                    val markLocals = impl.currentCompositionLocalMap
                    val materializedMark = materializeModifier(composer, markModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    r_2.Z(composer, markPolicy, setMeasurePolicy)
                    r_2.Z(composer, markLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != markKeyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(markKeyHash, impl, markKeyHash, setKeyHash)
                    }
                    r_2.Z(composer, materializedMark, setModifier)
                    // As in the other layouts, only one mark is drawn, each in its own replace
                    // group.
                    if (loading) {
                        impl.startReplaceGroup(1036937786)
                        LoadingMark.draw(0, 6, composer, null, selected)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1037074868)
                        SelectionMark.draw(selected, null, false, 0L, 0L, composer, 0, 30)
                        impl.endReplaceGroup()
                    }
                    // The first endNode closes the mark column; the second closes the box opened
                    // at the start of this branch.
                    impl.endNode()
                    impl.endNode()
                }
            }
        }
    }
}
