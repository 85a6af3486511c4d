/*
 * Composable lambda whose variant, fixed at construction, picks one of three layouts, and whose
 * other constructor fields change meaning with it. Variant 0 lays out a row holding a weighted
 * column with a title and an optional subtitle, plus an icon when action is not null. Variant 1
 * remembers callbacks built from a navigator, a state holder and a view model, and passes them
 * with the state's value to Mj.l.c. Variant 2 draws a box whose modifier takes action and an
 * interaction source, then passes content to j1.c_2.k and places an overlay at the box's top end.
 * Each variant can skip its body based on the Compose changed bits, and each node it starts with
 * startReusableNode is closed with endNode before invoke returns.
 */
package app.ui

import Bc.g_2
import G0.r_2
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.ui.support.n_2
import app.layout4.k_2
import kotlin.reflect.KFunction

/**
 * Fields are untyped and cast per variant, so a wrong type for the chosen variant fails with
 * ClassCastException only when invoke runs, not at construction. Variant 0 needs content as String
 * and extra as String?; variant 1 needs action as DestinationsNavigator, content as MutableState
 * and extra as Kb.q_2; variant 2 needs action as Function0, content as String and extra as
 * MutableInteractionSource.
 */
class ScreenContentLambda(
    private val action: Any?,
    private val content: Any?,
    private val flag: Boolean,
    private val extra: Any?,
    private val variant: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Fills the fields for variant 2 only: onClick becomes action, text becomes content and
     * interactionSource becomes extra, so anything built through this constructor draws the
     * clickable box.
     */
    constructor(interactionSource: MutableInteractionSource, onClick: Function0<*>, text: String, flag: Boolean) :
        this(onClick, text, flag, interactionSource, 2)

    /**
     * composerArg must be a Composer and changed a Number, since both are cast on entry; the body
     * is skipped only when the low two bits of changed equal 2 and the composer is skipping. Every
     * branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                // Skips when nothing changed and the composer allows skipping
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val spacing = 20f
                    // The 20 spacing goes between row children, that is, between the text column
                    // and the icon when both are present.
                    val rowArrangement = Arrangement.spacedBy(spacing)
                    val rowAlignment = Alignment.CenterVertically
                    val baseModifier = Modifier
                    val rowModifier = d_2.i(spacing, 16f, baseModifier)
                    val rowMeasurePolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54)
                    val composerImpl = composer as Composer
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = materializeModifier(composer, rowModifier)
                    val nodeConstructor = k_2.b
                    // Starts the row node: on first composition (inserting) a new node is created,
                    // and on recomposition the existing node at this slot is reused. The endNode
                    // at the end of this branch must match it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = k_2.g
                    r_2.Z(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = k_2.f
                    r_2.Z(composer, rowLocals, setLocals)
                    val setHash = k_2.j
                    // The compound key hash is written only when the node is new or the remembered
                    // value differs from rowHash, so recompositions with an unchanged hash skip
                    // the call.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
                    }
                    val setModifier = k_2.d
                    r_2.Z(composer, rowMaterialized, setModifier)

                    val columnArrangement = Arrangement.spacedBy(4.dp)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight ${1.0f}; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight 1 makes the column take the row width left over by unweighted
                    // children, so the 24 dp icon keeps its size while the column absorbs the
                    // rest.
                    val weightElement = LayoutWeightElement(true,
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
                    // The column stacks title and subtitle start-aligned, 4 dp apart.
                    val columnMeasurePolicy = columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 6)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = materializeModifier(composer, weightElement)
                    // This second node is nested inside the row because the row's endNode has not
                    // run yet.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.Z(composer, columnMeasurePolicy, setMeasurePolicy)
                    r_2.Z(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                    }
                    r_2.Z(composer, columnMaterialized, setModifier)

                    val typographyLocal = qg.p_2.a
                    val titleStyle = (composerImpl.consume(typographyLocal) as qg.o_2).b.c
                    Text(content as String, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        titleStyle, composer, 0, 3120, 55294)
                    // The fixed-key replace group wraps the optional subtitle, so compositions
                    // with and without it keep separate slot contents. It must close before the
                    // column's endNode.
                    composerImpl.startReplaceGroup(-1669743657)
                    val subtitle = extra as String?
                    if (subtitle != null) {
                        val subtitleStyle = (composerImpl.consume(typographyLocal) as qg.o_2).d.b
                        // flag reaches this variant's layout only through the subtitle's modifier
                        // from xh.a_2.V; when extra is null, flag has no effect here.
                        Text(subtitle, xh.a_2.V(0, composer, baseModifier, flag), 0L, 0L, null, null, 0L, null, null,
                            0L, 2, false, 4, 0, null, subtitleStyle, composer, 0, 3120, 55292)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the column before the icon is emitted, so the icon becomes the row's
                    // second child instead of a third item under the subtitle.
                    composerImpl.endNode()
                    composerImpl.startReplaceGroup(-448159129)
                    // action is only null-checked in this variant and never invoked, so any
                    // non-null Function0 shows the icon.
                    if ((action as Function0<*>?) != null) {
                        val icon = painterResource(2131231127, composer, 0)
                        val tint = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).a
                        Icon(icon, null, baseModifier.size(24.dp), tint, composer, 432, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the row opened at the start of this branch.
                    composerImpl.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                // Skips when nothing changed and the composer allows skipping
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Reading value during composition subscribes this lambda to the state, so
                    // assigning a new value recomposes it; the value must be an Mb.b_2.
                    val state = content as MutableState
                    val value = state.value as Mb.b_2
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val navigator = action as DestinationsNavigator
                    val navigatorChanged = composerImpl.changedInstance(navigator)
                    var navigateUpCallback = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // Rebuilt only when navigator is a different instance than in the last
                    // composition, or when the slot still holds Composer.Empty on the first run.
                    // Otherwise Mj.l.c receives the same callback object across recompositions.
                    if (navigatorChanged || navigateUpCallback === empty) {
                        // Built from navigator with the navigateUp name and signature, and later
                        // used as a no-argument function through the cast below.
                        val navigateUpReference = Be.c_2(0, navigator, DestinationsNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 11)
                        composerImpl.updateRememberedValue(navigateUpReference)
                        navigateUpCallback = navigateUpReference
                    }
                    val onNavigateUp = navigateUpCallback as Function0<*>
                    val secondChanged = ComposerSequences.endGroupAndCheckChangedInstance(composerImpl, false, 5004770, navigator)
                    var secondCallback = composerImpl.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        // Built from navigator and 10; the fourth callback uses the same navigator
                        // with 11, and each is remembered in its own slot.
                        secondCallback = g_2(navigator, 10)
                        composerImpl.updateRememberedValue(secondCallback)
                    }
                    val onSecondAction = secondCallback as Function0<*>
                    // Keyed on both navigator and state, so the callback is rebuilt when either
                    // instance changes. The or operator does not short-circuit, so both checks run
                    // on every pass.
                    val thirdChanged = ComposerSequences.endGroupAndCheckChangedInstance(composerImpl, false, -1633490746, navigator) or composerImpl.changed(state)
                    var thirdCallback = composerImpl.rememberedValue()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = Kb.l(0, state, navigator)
                        composerImpl.updateRememberedValue(thirdCallback)
                    }
                    val onItemAction = thirdCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val viewModel = extra as Kb.q_2
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var retryCallback = composerImpl.rememberedValue()
                    // Keyed only on the view model instance: a new Kb.q_2 rebuilds the retry
                    // reference, but a new navigator does not.
                    if (viewModelChanged || retryCallback === empty) {
                        val retryReference = Id.l(0, viewModel, Kb.q_2::class.java, "retry", "retry()V", 0, 6)
                        composerImpl.updateRememberedValue(retryReference)
                        retryCallback = retryReference
                    }
                    val retryFunction = retryCallback as KFunction<*>
                    composerImpl.endReplaceGroup()
                    // The remembered reference is cast twice, first to KFunction and then to
                    // Function0, so it must be both.
                    val onRetry = retryFunction as Function0<*>
                    composerImpl.startReplaceGroup(5004770)
                    val navigatorChangedAgain = composerImpl.changedInstance(navigator)
                    var fourthCallback = composerImpl.rememberedValue()
                    if (navigatorChangedAgain || fourthCallback === empty) {
                        fourthCallback = g_2(navigator, 11)
                        composerImpl.updateRememberedValue(fourthCallback)
                    }
                    val onFourthAction = fourthCallback as Function0<*>
                    composerImpl.endReplaceGroup()
                    // Receives the state's value, all five callbacks and flag; the callback
                    // identities stay the same unless their keys change.
                    Mj.l.c(value, onNavigateUp, onSecondAction, onItemAction, onRetry, onFourthAction, flag, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                // Skips when nothing changed and the composer allows skipping
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val baseModifier = Modifier
                    // Both the interaction source in extra and the action in action feed the box's
                    // modifier here.
                    val clickableModifier = androidx.compose.foundation.a_2.d(baseModifier, extra as MutableInteractionSource, null, false, null,
                        action as Function0<*>, 28)
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val composerImpl = composer as Composer
                    val boxHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = materializeModifier(composer, clickableModifier)
                    val nodeConstructor = k_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.Z(composer, boxMeasurePolicy, k_2.g)
                    r_2.Z(composer, boxLocals, k_2.f)
                    val setHash = k_2.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
                    }
                    r_2.Z(composer, boxMaterialized, k_2.d)
                    // boxScope is used only to align the overlay at TopEnd, which places it
                    // relative to this box.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val inset = 5f
                    val paddedModifier = d_2.l(baseModifier, 0.0f, inset, inset, 0.0f, 9)
                    val shape = CircleShape
                    // One CircleShape instance serves both clips and the border, so the image, its
                    // border and its clipping share one outline at 50 dp.
                    val sizedModifier = paddedModifier.clip(shape).size(50.dp)
                    val indication = composerImpl.consume(androidx.compose.foundation.e_2.a) as Indication
                    // Reuses the interaction source given to the box modifier, so the Indication
                    // read from the composition reacts to the interactions recorded there.
                    val indicatedModifier = androidx.compose.foundation.e_2.a(sizedModifier, extra as MutableInteractionSource, indication)
                    val borderWidth = 1.25f
                    // The 1.25 width goes both to border and to d_2.h. The border color and the
                    // outer a_2.b color are the c and g fields of the same qg.l choice.
                    val imageModifier = androidx.compose.foundation.a_2.b(d_2.h(indicatedModifier.border( borderWidth,
                        (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).c, shape), borderWidth).clip( shape),
                        (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).g, RectangleShape)
                    // content must be a String and is passed together with the fully built
                    // imageModifier.
                    j1.c_2.k(content as String, imageModifier, null, null, false, composer, 0, 28)
                    // Drawn over the image inside the box scope, aligned with Alignment.TopEnd and driven
                    // by flag.
                    n_2.k(0, composer, boxScope.a(baseModifier, Alignment.TopEnd), flag)
                    // Closes the box opened by startReusableNode in this branch.
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }
}
