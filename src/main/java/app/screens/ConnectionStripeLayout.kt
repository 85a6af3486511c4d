/*
 * Builds the screen body from the padding passed as its first argument. It draws a divider only
 * while paddingState's height is positive. It then emits a box whose background follows the dark
 * or light palette, and inside it calls OffsetHelper.ConnectionStripeContent with the
 * PromoPresentableState currently held by stateFlow. The expand-consume callback handed to that
 * call is a remembered ReferenceDispatcher of kind 0 bound to viewModel. The footer wraps
 * contentBlock in a StripeContentLambda of mode 0, which combines the padding with bodyContent as
 * insets.
 */
package app.screens

import G0.q_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.outline.ComposerSequences
import app.composables.ExpandableState
import app.feedback.ThemeComposables
import app.form.SecretPromoRepository
import app.promo.PromoPresentableState
import app.stripe.OffsetHelper
import app.theme4.EvvolioColors as AppColors
import app.theme4.ThemeLocals
import app.ui.common2.SharedUtils
import i0.q0_2
import i0.v0_2
import p1.V_2

/**
 * The constructor values are captured once and read on every invoke. paddingState is both tested
 * for the divider and handed to the stripe content, so both read the same ExpandableState.
 */
class ConnectionStripeLayout(
    @JvmField val paddingState: ExpandableState,
    @JvmField val viewModel: SecretPromoRepository,
    @JvmField val insets: q0_2,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val onFacilityClick: Function0<*>,
    @JvmField val bodyContent: q0_2,
    @JvmField val stateFlow: G0.f0_2,
    @JvmField val contentBlock: O0.b_2,
) :
    Function3<Any, G0.m, Int, Unit> {
    override fun invoke(p1: Any, p2: G0.m, p3: Int) {
        val padding = p1 as v0_2
        var p3 = p3
        val composer = p2
        // The padding is checked with g only when neither bit 2 nor bit 4 of p3 is set, and 4 or 2
        // is then added; for example, p3 = 0 with g false becomes 2, while p3 = 18 already has bit
        // 2 and stays as it is.
        if ((p3 and 6) == 0) p3 = p3 or if ((composer as q_2).g(padding)) 4 else 2
        // The body is skipped, with L() called instead, only when p3 and 19 equals 18 and y()
        // returns true; with p3 = 2 the masked value is 2, so the body runs without asking y().
        if ((p3 and 19) != 18 || !(composer as q_2).y()) {
            val nodeComposer = composer as q_2
            // R(-1498157382) and the q(false) below bracket the divider step, so that step is
            // entered whether or not a divider is drawn.
            nodeComposer.R(-1498157382)
            val expandableState = paddingState
            // Only a strictly positive a draws the divider; a height whose a is zero or negative
            // draws nothing.
            if ((expandableState.height.getValue() as O1.e_2).a.compareTo(0f) > 0) {
                ThemeComposables.Divider(false, 1, null, nodeComposer, 54)
            }
            nodeComposer.q(false)
            val alignment = S0.b_2.e
            val boxModifier = androidx.compose.foundation.a_2.b(
                e_2.c,
                (if (ThemeLocals.isDarkTheme(nodeComposer)) AppColors.dark else AppColors.light).main,
                Z0.a0_2.a,
            )
            val measurePolicy: V_2 = i0.t_2.e(alignment, false)
            val compositeKeyHash = nodeComposer.P
            val localMap = nodeComposer.n()
            val materializedModifier = S0.t_2.c(nodeComposer, boxModifier)
            val nodeFactory = r1.k_2.b
            // Emits the layout node of the box, reusing it when not inserting.
            nodeComposer.V()
            if (nodeComposer.O) {
                nodeComposer.m(nodeFactory)
            } else {
                nodeComposer.e0()
            }
            G0.r_2.Z(nodeComposer, measurePolicy, r1.k_2.g)
            G0.r_2.Z(nodeComposer, localMap, r1.k_2.f)
            val setCompositeKeyHash = r1.k_2.j
            if (nodeComposer.O || nodeComposer.H() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
            }
            G0.r_2.Z(nodeComposer, materializedModifier, r1.k_2.d)
            val value = stateFlow.getValue() as PromoPresentableState
            nodeComposer.R(5004770)
            val repository = viewModel
            val changed = nodeComposer.i(repository)
            var remembered = nodeComposer.H()
            // A new ReferenceDispatcher is built and stored with b0 only when i(repository)
            // returns true or the stored value is G0.l.a; otherwise the value read from H() is
            // reused as the callback.
            if (changed || remembered === G0.l.a) {
                // Arity 0, flags 0 and kind 0 make invoking this reference run the kind 0 branch
                // of ReferenceDispatcher with repository as the receiver.
                val reference = ReferenceDispatcher(
                    0,
                    repository,
                    SecretPromoRepository::class.java,
                    "onExpandedConsume",
                    "onExpandedConsume()V",
                    0,
                    0,
                )
                nodeComposer.b0(reference)
                remembered = reference
            }
            val onExpandedConsume = remembered as Function0<*>
            nodeComposer.q(false)
            // p3 shl 3 and 112 shifts the bits set above three places and drops everything else:
            // p3 = 4 gives 32 and p3 = 2 gives 16.
            val modifier = d_2.g(
                Q6.b_2.W(nodeComposer).then(e_2.b),
                SharedUtils.paddingWithInsets(insets, padding, nodeComposer, p3 shl 3 and 112),
            )
            val footer = O0.c_2.b(
                -960577921,
                StripeContentLambda(contentBlock, bodyContent, 0),
                nodeComposer,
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
            // q(true) comes only after ConnectionStripeContent, so the stripe content is emitted
            // between V() and this call, inside the box.
            nodeComposer.q(true)
        } else (composer as q_2).L()
    }
}
