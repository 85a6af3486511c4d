package app.ui

import Bc.g_2
import D0.R1_2
import D0.W5_2
import G0.f0_2
import G0.q_2
import G0.r_2
import S0.p_2
import S0.t_2
import Z0.a0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.X_2
import d0.d0_2
import h0.l
import i0.A_2
import i0.C0_2
import i0.o_2
import app.ui.support.n_2
import q0.f_2
import app.layout4.k_2
import kotlin.reflect.KFunction
import vh.m

class ScreenContentLambda(
    private val action: Any?,
    private val content: Any?,
    private val flag: Boolean,
    private val extra: Any?,
    private val variant: Int
) : m<Any?, Any?, Any?> {

    /**
     * Maps onto variant 2: onClick becomes action, text becomes content and interactionSource
     * becomes extra, which is the layout the else branch casts them back to.
     */
    constructor(interactionSource: l, onClick: vh.a_2<*>, text: String, flag: Boolean) :
        this(onClick, text, flag, interactionSource, 2)

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as G0.m
                // Skips when nothing changed and the composer allows skipping
                if (((changed as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    // The 20 feeds both the row's arrangement gap and the first padding argument,
                    // so changing it moves both.
                    val spacing = 20f
                    val rowArrangement = o_2.g(spacing)
                    val rowAlignment = S0.b_2.k
                    val baseModifier = p_2.a
                    val rowModifier = d_2.i(spacing, 16f, baseModifier)
                    val rowMeasurePolicy = C0_2.b(rowArrangement, rowAlignment, composer, 54)
                    val composerImpl = composer as q_2
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = t_2.c(composer, rowModifier)
                    val nodeConstructor = k_2.b
                    // Each node here is emitted in the same order: start, create or reuse the
                    // node, measure policy, locals, hash, then modifier. The column and box below
                    // repeat that order.
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    val setMeasurePolicy = k_2.g
                    r_2.Z(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = k_2.f
                    r_2.Z(composer, rowLocals, setLocals)
                    val setHash = k_2.j
                    // The hash setter runs only for a new node or when the stored value differs
                    // from rowHash, so unchanged recompositions skip it.
                    if (composerImpl.O || composerImpl.H() != rowHash) {
                        X_2.x(rowHash, composerImpl, rowHash, setHash)
                    }
                    val setModifier = k_2.d
                    r_2.Z(composer, rowMaterialized, setModifier)

                    val columnArrangement = o_2.g(4f)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = B5.a_2.h("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // A weight of 1 with fill set lets the column take the row width left over
                    // after the 24-size trailing icon.
                    val weightElement = LayoutWeightElement(true,
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
                    val columnMeasurePolicy = A_2.a(columnArrangement, S0.b_2.x, composer, 6)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = t_2.c(composer, weightElement)
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    r_2.Z(composer, columnMeasurePolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.H() != columnHash) {
                        X_2.x(columnHash, composerImpl, columnHash, setHash)
                    }
                    r_2.Z(composer, columnMaterialized, setModifier)

                    val typographyLocal = qg.p_2.a
                    val titleStyle = (composerImpl.l(typographyLocal) as qg.o_2).b.c
                    W5_2.b(content as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        titleStyle, composer, 0, 3120, 55294)
                    // This key pairs with the first q(false) below; the q(true) after it ends the
                    // column, and the final q(true) ends the row.
                    composerImpl.R(-1669743657)
                    val subtitle = extra as String?
                    if (subtitle != null) {
                        val subtitleStyle = (composerImpl.l(typographyLocal) as qg.o_2).d.b
                        W5_2.b(subtitle, xh.a_2.V(0, composer, baseModifier, flag), 0L, 0L, null, null, 0L, null, null,
                            0L, 2, false, 4, 0, null, subtitleStyle, composer, 0, 3120, 55292)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.R(-448159129)
                    // A null action leaves out the trailing icon, and the title column then spans
                    // the whole row.
                    if ((action as vh.a_2<*>?) != null) {
                        val icon = H4.s_2.X(2131231127, composer, 0)
                        val tint = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).a
                        R1_2.a(icon, null, baseModifier.size(24.dp), tint, composer, 432, 0)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as G0.m
                // Skips when nothing changed and the composer allows skipping
                if (((changed as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val state = content as f0_2
                    val value = state.value as Mb.b_2
                    val composerImpl = composer as q_2
                    composerImpl.R(5004770)
                    val navigator = action as tb.m
                    val navigatorChanged = composerImpl.i(navigator)
                    var navigateUpCallback = composerImpl.H()
                    val empty = G0.l.a
                    // The reference is rebuilt only when navigator differs or nothing is cached
                    // yet, so recompositions hand the same callback to Mj.l.c.
                    if (navigatorChanged || navigateUpCallback === empty) {
                        val navigateUpReference = Be.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 11)
                        composerImpl.b0(navigateUpReference)
                        navigateUpCallback = navigateUpReference
                    }
                    val onNavigateUp = navigateUpCallback as vh.a_2<*>
                    val secondChanged = B5.a_2.A(composerImpl, false, 5004770, navigator)
                    var secondCallback = composerImpl.H()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = g_2(navigator, 10)
                        composerImpl.b0(secondCallback)
                    }
                    val onSecondAction = secondCallback as vh.a_2<*>
                    // This callback captures both navigator and state, so a change in either one
                    // rebuilds it.
                    val thirdChanged = B5.a_2.A(composerImpl, false, -1633490746, navigator) or composerImpl.g(state)
                    var thirdCallback = composerImpl.H()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = Kb.l(0, state, navigator)
                        composerImpl.b0(thirdCallback)
                    }
                    val onItemAction = thirdCallback as Function1<*, *>
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val viewModel = extra as Kb.q_2
                    val viewModelChanged = composerImpl.i(viewModel)
                    var retryCallback = composerImpl.H()
                    // Keyed on viewModel alone, so a new view model instance gets a fresh retry
                    // reference.
                    if (viewModelChanged || retryCallback === empty) {
                        val retryReference = Id.l(0, viewModel, Kb.q_2::class.java, "retry", "retry()V", 0, 6)
                        composerImpl.b0(retryReference)
                        retryCallback = retryReference
                    }
                    val retryFunction = retryCallback as KFunction<*>
                    composerImpl.q(false)
                    val onRetry = retryFunction as vh.a_2<*>
                    composerImpl.R(5004770)
                    val navigatorChangedAgain = composerImpl.i(navigator)
                    var fourthCallback = composerImpl.H()
                    // Keyed only on navigator, like the second callback, but cached in its own
                    // slot.
                    if (navigatorChangedAgain || fourthCallback === empty) {
                        fourthCallback = g_2(navigator, 11)
                        composerImpl.b0(fourthCallback)
                    }
                    val onFourthAction = fourthCallback as vh.a_2<*>
                    composerImpl.q(false)
                    Mj.l.c(value, onNavigateUp, onSecondAction, onItemAction, onRetry, onFourthAction, flag, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as G0.m
                // Skips when nothing changed and the composer allows skipping
                if (((changed as Number).toInt() and 3) == 2 && (composer as q_2).y()) {
                    (composer as q_2).L()
                } else {
                    val baseModifier = p_2.a
                    // The interaction source in extra feeds both the click handling here and the
                    // indication below, so presses on the box drive the image's indication.
                    val clickableModifier = androidx.compose.foundation.a_2.d(baseModifier, extra as l, null, false, null,
                        action as vh.a_2<*>, 28)
                    val boxMeasurePolicy = i0.t_2.e(S0.b_2.a, false)
                    val composerImpl = composer as q_2
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxMaterialized = t_2.c(composer, clickableModifier)
                    val nodeConstructor = k_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    r_2.Z(composer, boxMeasurePolicy, k_2.g)
                    r_2.Z(composer, boxLocals, k_2.f)
                    val setHash = k_2.j
                    if (composerImpl.O || composerImpl.H() != boxHash) {
                        X_2.x(boxHash, composerImpl, boxHash, setHash)
                    }
                    r_2.Z(composer, boxMaterialized, k_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val inset = 5f
                    val paddedModifier = d_2.l(baseModifier, 0.0f, inset, inset, 0.0f, 9)
                    val shape = f_2.a
                    // The image is clipped to shape and sized 50 after the 5 inset, so the inset
                    // stays outside the clipped area.
                    val sizedModifier = Q6.b_2.n(paddedModifier, shape).size(50.dp)
                    val indication = composerImpl.l(androidx.compose.foundation.e_2.a) as d0_2
                    val indicatedModifier = androidx.compose.foundation.e_2.a(sizedModifier, extra as l, indication)
                    // borderWidth is passed twice, once with a color and the shape and once on its
                    // own, so the image stays inside the border. Change both uses together.
                    val borderWidth = 1.25f
                    val imageModifier = androidx.compose.foundation.a_2.b(Q6.b_2.n(d_2.h(Q6.b_2.j(indicatedModifier, borderWidth,
                        (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).c, shape), borderWidth), shape),
                        (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).g, a0_2.a)
                    j1.c_2.k(content as String, imageModifier, null, null, false, composer, 0, 28)
                    // Drawn over the image inside the box scope, aligned with S0.b_2.c and driven
                    // by flag.
                    n_2.k(0, composer, boxScope.a(baseModifier, S0.b_2.c), flag)
                    // Only the box node was opened in this branch, so a single q(true) closes it.
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
