/*
 * Packs many unrelated two-argument callbacks into one class, where mode picks the branch and
 * target is the object it works on. Twelve modes render a composable for target, taking the
 * Composer from the first argument and changed flags from updateChangedFlags. Two modes start
 * coroutines on a lifecycle owner, two compare values with a collator, and one searches a
 * CharSequence. The last branch draws a graphics layer whose shader is cached across calls in
 * wg.s_2.c.
 */
package app.dispatch

import Z0.b0_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cards.CardPage
import cards.Cards
import cardstate.CardDetails
import cardstate.CardState
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.evvolio.android.data.model.ExtraQuestion
import com.evvolio.android.data.model.IngredientBreakdown
import details.Details
import feeds.Feeds
import ingredients.Ingredients
import layouts.Layouts
import panels.Panels
import panelstate.PanelState
import questions.QuestionSections
import questions.Questions
import questionsections.QuestionSectionState
import questionstate.QuestionGroupState
import screens.Screens
import screenstate.ScreenState
import sections.Sections
import sectionstate.SectionState
import java.text.Collator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Two-argument callback whose behaviour is chosen by [mode]; [target] is the object the selected branch works on.
 */
class ContentDelegate : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 16 each have their own branch in invoke, and any other value falls through to
     * the drawing branch.
     */
    @JvmField val mode: Int
    @JvmField val target: Any?

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    // The middle argument only distinguishes this constructor; it is not stored.
    constructor(target: Any?, discriminator: Int, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Returns Unit in every branch except the two comparators, which return the collator's int,
     * and the search, which returns a Pair or null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val target = this.target
        return when (mode) {
            0 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Screens.ScreenContent(target as ScreenState, composer, flags)
                Unit
            }
            1 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Panels.PanelContent(target as PanelState, composer, flags)
                Unit
            }
            2 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as Ca.Q_2
                val widget = target as CardMultilineWidget
                val currentValue = widget.F2
                // The widget value goes into viewModel.f only when it is non-null and different,
                // so repeating the same value starts no new Ca.P_2 update, and the launch runs on
                // viewModel.c.
                if (currentValue != null && viewModel.f != currentValue) {
                    viewModel.f = widget.F2
                    val modelScope = viewModel.viewModelScope
                    val update = Ca.P_2(viewModel, null)
                    modelScope.launch(viewModel.c, block = update)
                }
                val state = Lifecycle.State.STARTED
                val ownerScope = owner.lifecycleScope
                val flow = viewModel.e
                // Whether or not the update ran, Ca.y_2 is started in the owner's lifecycle scope
                // with state STARTED, the view model's flow e and the widget.
                ownerScope.launch(block = Ca.y_2(owner, state, flow, null, widget))
                Unit
            }
            3 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as Ca.Q_2
                val state = Lifecycle.State.STARTED
                val ownerScope = owner.lifecycleScope
                val editText = target as CardNumberEditText
                val flow = viewModel.e
                // Works like mode 2 without writing to the view model, and Ca.H_2 receives the
                // edit text.
                ownerScope.launch(block = Ca.H_2(owner, state, flow, null, editText))
                Unit
            }
            4 -> {
                val left = first as H9.c_2
                val right = second as H9.c_2
                val leftName = left.b
                val rightName = right.b
                (target as Collator).compare(leftName, rightName)
            }
            5 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                var range: Pair<Int, Int>? = null
                // For example, sequence "ab,c" with target [','] and startIndex 0 gives index 2
                // and returns Pair(2, 1), the match position and a length of one char, while
                // startIndex 3 returns null, and case must match exactly.
                val index = sequence.indexOfAny(target as CharArray, startIndex, false)
                if (index >= 0) {
                    range = Pair(index, 1)
                }
                range
            }
            6 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Sections.SectionContent(target as SectionState, composer, flags)
                Unit
            }
            7 -> {
                val left = first as Pair<*, *>
                val right = second as Pair<*, *>
                val leftName = left.second as String
                val rightName = right.second as String
                (target as android.icu.text.Collator).compare(leftName, rightName)
            }
            8 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Cards.CardContent(target as CardState, composer, flags)
                Unit
            }
            9 -> {
                val composer = first as Composer
                // This branch passes 7 to updateChangedFlags, where the other composable branches
                // pass 1.
                val flags = updateChangedFlags(7)
                (target as CardPage).Content(composer, flags)
                Unit
            }
            10 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Ingredients.IngredientBreakdownContent(target as IngredientBreakdown, composer, flags)
                Unit
            }
            11 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Layouts.LayoutContent(target as PagerState, composer, flags)
                Unit
            }
            12 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Questions.QuestionGroup(target as QuestionGroupState, composer, flags)
                Unit
            }
            13 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Questions.ExtraQuestionContent(target as ExtraQuestion, composer, flags)
                Unit
            }
            14 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                QuestionSections.QuestionSection(target as QuestionSectionState, composer, flags)
                Unit
            }
            15 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Details.DetailContent(target as CardDetails, composer, flags)
                Unit
            }
            16 -> {
                val composer = first as Composer
                val flags = updateChangedFlags(1)
                Feeds.FeedContent(target as Flow<Nothing>, composer, flags)
                Unit
            }
            else -> {
                val drawScope = first as DrawScope
                val layer = second as GraphicsLayer
                val node = target as wg.g_2
                // Rebuild the cached shader when none exists yet or a relevant property changed.
                if (wg.s_2.c == null || (node.X and 0x1d6f3) != 0) {
                    val scale = wg.h_2.a(node)
                    val radius = wg.h_2.b(node)
                    // A NaN radius counts as zero before scaling: radius NaN with scale 2 gives 0,
                    // and radius 3 with scale 2 gives 6.
                    val scaledRadius = (if (radius.isNaN()) 0f else radius) * scale
                    var alpha = node.I2
                    // The negated range tests also reject NaN. When I2 is outside 0 to 1, V1.d is
                    // tried, and if that is also outside, H1.d is used without a check. For
                    // example, I2 1.5 with V1.d 0.4 gives 0.4.
                    if (!(0.0f <= alpha) || !(alpha <= 1.0f)) {
                        alpha = node.V1.d
                    }
                    val resolvedAlpha = if (!(0.0f <= alpha) || !(alpha <= 1.0f)) node.H1.d else alpha
                    val tints = wg.h_2.c(node)
                    val scaledSize = Y0.f_2.f(scale, node.E2)
                    val bounds = Ch.J_2.h(Y0.c_2.k(scale, node.G2), scaledSize)
                    // The key combines radius, alpha, tints and bounds, so a change in any of them
                    // misses the cache.
                    val key = wg.t_2(scaledRadius, resolvedAlpha, tints, bounds)
                    val cacheHolder = wg.h_2.a
                    val entry = ((cacheHolder as Lazy<*>).value as wg.v_2).b.get(key) as wg.c_2?
                    val cached: Any?
                    if (entry != null) {
                        // A hit stamps the entry's b with the current time before its texture a is
                        // reused.
                        entry.b = System.currentTimeMillis()
                        cached = entry.a
                    } else {
                        cached = null
                    }
                    var shader: b0_2? = null
                    var texture = cached as b0_2?
                    if (texture == null) {
                        // On a miss the texture is built by wg.u_2.a and stored under the key, and
                        // if that returns null nothing is cached and the shared shader becomes
                        // null.
                        texture = wg.u_2.a(node, key)
                        if (texture != null) {
                            (cacheHolder.value as wg.v_2).a(key, texture)
                            shader = texture
                        }
                    } else {
                        shader = texture
                    }
                    // wg.s_2.c is not tied to this node, so a later call that skips the rebuild
                    // reuses the shader stored here.
                    wg.s_2.c = shader
                }
                val current = wg.s_2.c
                val graphicsLayer = layer.a
                // The layer is reassigned only when its current value differs from the cached
                // shader.
                if (graphicsLayer.o() != current) {
                    graphicsLayer.t(current)
                }
                // Applies node.M2 to the layer through f before drawLayer draws it into the scope.
                layer.f(node.M2)
                drawLayer(drawScope, layer)
                Unit
            }
        }
    }
}
