package app.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.Dp
import androidx.datastore.preferences.protobuf.X_2
import app.composables.ExpandableState
import app.feedback.ThemeComposables
import app.form.SecretPromoRepository
import app.promo.PromoPresentableState
import app.stripe.OffsetHelper
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import app.ui.common2.SharedUtils
/**
 * Reads stateFlow during composition, so its PromoPresentableState is the value shown in the
 * stripe.
 */
class ConnectionStripeLayout(
    @JvmField val paddingState: ExpandableState,
    @JvmField val viewModel: SecretPromoRepository,
    @JvmField val insets: WindowInsets,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val onFacilityClick: Function0<*>,
    @JvmField val bodyContent: WindowInsets,
    @JvmField val stateFlow: MutableState,
    @JvmField val contentBlock: ComposableLambda,
) :
    Function3<Any, Composer, Int, Unit> {
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        val padding = p1 as PaddingValues
        var p3 = p3
        val composer = p2
        if ((p3 and 6) == 0) p3 = p3 or if ((composer as Composer).changed(padding)) 4 else 2
        // This uses the same bit scheme as StripeContentLambda: the body is skipped only when
        // padding is unchanged and y() allows it.
        if ((p3 and 19) != 18 || !(composer as Composer).skipping) {
            val nodeComposer = composer as Composer
            nodeComposer.startReplaceGroup(-1498157382)
            val expandableState = paddingState
            // The divider is drawn only while the expandable height is above 0.
            if ((expandableState.height.getValue() as Dp).a.compareTo(0f) > 0) {
                ThemeComposables.Divider(false, 1, null, nodeComposer, 54)
            }
            nodeComposer.endReplaceGroup()
            val alignment = Alignment.Center
            val boxModifier = androidx.compose.foundation.a_2.b(
                e_2.c,
                (if (ThemeLocals.isDarkTheme(nodeComposer)) AppColors.dark else AppColors.light).background,
                RectangleShape,
            )
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
            val compositeKeyHash = nodeComposer.compoundKeyHash
            val localMap = nodeComposer.currentCompositionLocalMap
            val materializedModifier = materializeModifier(nodeComposer, boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emits the layout node of the box, reusing it when not inserting.
            nodeComposer.startReusableNode()
            if (nodeComposer.inserting) {
                nodeComposer.createNode(nodeFactory)
            } else {
                nodeComposer.useNode()
            }
            G0.r_2.Z(nodeComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            G0.r_2.Z(nodeComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written when inserting, or when the stored value differs from
            // compositeKeyHash.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                X_2.x(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
            }
            G0.r_2.Z(nodeComposer, materializedModifier, ComposeUiNode.SetModifier)
            val value = stateFlow.getValue() as PromoPresentableState
            nodeComposer.startReplaceGroup(5004770)
            val repository = viewModel
            val changed = nodeComposer.changedInstance(repository)
            var remembered = nodeComposer.rememberedValue()
            // The reference is rebuilt only when i reports a different repository or nothing has
            // been stored yet. Otherwise the same Function0 instance is passed on.
            if (changed || remembered === Composer.Empty) {
                // Kind 0 makes invoke run the globalScope launch on this repository. The name and
                // signature only describe the reference.
                val reference = ReferenceDispatcher(
                    0,
                    repository,
                    SecretPromoRepository::class.java,
                    "onExpandedConsume",
                    "onExpandedConsume()V",
                    0,
                    0,
                )
                nodeComposer.updateRememberedValue(reference)
                remembered = reference
            }
            val onExpandedConsume = remembered as Function0<*>
            nodeComposer.endReplaceGroup()
            val modifier = d_2.g(
                Q6.b_2.W(nodeComposer).then(e_2.b),
                SharedUtils.paddingWithInsets(insets, padding, nodeComposer, p3 shl 3 and 112),
            )
            // bodyContent becomes the insets state of StripeContentLambda mode 0, so the footer
            // pads its content the same way as this layout.
            val footer = rememberComposableLambda(
                -960577921, true,
                StripeContentLambda(contentBlock, bodyContent, 0),
                nodeComposer, 54
            )
            OffsetHelper.ConnectionStripeContent(
                value,
                onClick,
                onFacilityClick,
                onExpandedConsume,
                modifier,
                expandableState,
                null,
                bodyContent,
                null,
                null,
                footer,
                nodeComposer,
                0,
            )
            // Closes the node that was opened by V() above.
            nodeComposer.endNode()
        } else (composer as Composer).skipToGroupEnd()
    }
}
