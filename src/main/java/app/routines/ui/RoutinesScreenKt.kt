/*
 * Renders the routines screen. showRoutinesScreen resolves or reuses a MeldaLorViewModel and reads
 * its state. It hands the view model's events to a handler built with the navigation result
 * handlers, then passes the state and five remembered callbacks to showContent, which bundles them
 * for r_2.c. showHeader draws an image, the title from showAnimatedTitle and a back button, with
 * padding steering the title layout. Each function folds its parameters into a num bitmask of
 * three bits per parameter and runs its body unless that mask shows every check false. It ends by
 * giving the object from composer.s(), when present, a holder of its original arguments and
 * changed.
 */
@file:JvmName("RoutinesScreenKt")

package app.routines.ui

import A1.O_2
import A1.Y_2
import Ch.J_2
import D0.W0_2
import D0.W5_2
import D0.g0_2
import F1.u_2
import G0.l
import G0.m
import G0.q_2
import H4.s_2
import S0.p_2
import Wf.v_2
import Z0.z_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import gh.r_2
import i0.v0_2
import app.theme4.o_2
import app.ui.widget.n_2

/**
 * Draws an image, then showAnimatedTitle, then a button from P4.g_2.f that receives onBack,
 * applying paddingValues to the image and the button modifiers.
 */
fun showHeader(
    columnScope: vj.h_2,
    padding: Float,
    paddingValues: v0_2,
    onBack: vh.a_2,
    m2: m,
    changed: Int
) {
    var num: Int
    val composer = m2 as q_2
    composer.T(1505739508)
    // Fields are columnScope at bits 1–3, padding at 4–6, paddingValues at 7–9 and onBack at
    // 10–12. A field already set in changed is kept; otherwise the check result puts 4 (true) or 2
    // (false), shifted into that field.
    if (changed and 6 == 0) {
        num = (if (composer.i(columnScope)) 4 else 2) or changed
    } else {
        num = changed
    }
    if (changed and 48 == 0) {
        num = num or if (composer.d(padding)) 32 else 16
    }
    if (changed and 384 == 0) {
        num = num or if (composer.g(paddingValues)) 256 else 128
    }
    if (changed and 3072 == 0) {
        num = num or if (composer.i(onBack)) 2048 else 1024
    }
    // 1171 keeps bit 0 and the low bit of each field. If the fields are 2, 16, 128 and 1024 and
    // bit 0 is clear, the masked value is 1170, and composer.y() being true sends control to
    // composer.L(). Any true check, such as 32 for padding, clears that bit and forces the body.
    if (num and 1171 != 1170 || !composer.y()) {
        val painter = s_2.X(2131231357, composer, 0)
        val companion = p_2.a
        val modifierFillMaxWidth = companion.fillMaxWidth()
        val modifier = androidx.compose.foundation.layout.d_2.g(
            G.e_2.u(modifierFillMaxWidth.then(vj.s_2()), padding),
            paddingValues
        )
        val spacing = 8f
        v8.d_2.g(
            painter,
            null,
            P4.g_2.a0(
                androidx.compose.foundation.layout.d_2.i(12f, spacing, modifier),
                qg.b_2.a(composer),
                c_2.a,
                composer,
                0
            ),
            null,
            null,
            0.0f,
            null,
            composer,
            48,
            120
        )
        // num and 1022 keeps bits 1–9, the three shared parameter fields, and drops bit 0 and the
        // onBack field, which showAnimatedTitle has no parameter for.
        showAnimatedTitle(columnScope, padding, paddingValues, composer, num and 1022)
        composer.R(325155236)
        val colors = g0_2.a(
            Ig.a_2.E(composer).g,
            Ig.a_2.E(composer).b,
            Ig.a_2.E(composer).g,
            Ig.a_2.E(composer).e,
            composer,
            0
        )
        val borderColor = Ig.a_2.E(composer).c
        val buttonStyle = Mc.d_2(colors, borderColor, true)
        composer.q(false)
        // num shr 6 and 112 moves onBack's field from bits 10–12 to bits 4–6, the field of the
        // callee's second argument, where onBack is passed.
        P4.g_2.f(
            2131231107,
            onBack,
            androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.i(20f, spacing, companion),
                paddingValues
            ),
            null,
            null,
            null,
            buttonStyle,
            composer,
            num shr 6 and 112,
            56
        )
    } else {
        composer.L()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = v_2(columnScope, padding, paddingValues, onBack, changed)
    }
}

/**
 * Draws two texts in one place: the space-separated rebuild of the title with G.e_2.u given 1 −
 * fraction, and the plain title with fraction.
 */
fun showAnimatedTitle(
    columnScope: vj.h_2,
    padding: Float,
    paddingValues: v0_2,
    m2: m,
    changed: Int
) {
    var num: Int
    val composer = m2 as q_2
    composer.T(-1572215560)
    if (changed and 6 == 0) {
        num = (if (composer.i(columnScope)) 4 else 2) or changed
    } else {
        num = changed
    }
    if (changed and 48 == 0) {
        num = num or if (composer.d(padding)) 32 else 16
    }
    if (changed and 384 == 0) {
        num = num or if (composer.g(paddingValues)) 256 else 128
    }
    // Same scheme as showHeader with three fields: 147 is bits 0, 1, 4 and 7, and 146 means all
    // three checks were false with bit 0 clear.
    if (num and 147 != 146 || !composer.y()) {
        val title = s_2.Q(
            P4.g_2.Z(composer, 2131953457),
            P4.g_2.Z(composer, 2131953458),
            O_2(0L, 0L, u_2.i, F1.q_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523),
            null,
            12
        )
        val currentTheme = qg.p_2.a
        val bodyStyle = (composer.l(currentTheme) as o_2).a.e
        val baseStyle = (composer.l(currentTheme) as o_2).a.b
        val fontSize = P4.g_2.I(padding, bodyStyle.a.b, P4.g_2.D(51))
        val lineHeight = P4.g_2.I(padding, bodyStyle.b.c, P4.g_2.D(62))
        val textStyle = Y_2.a(baseStyle, 0L, fontSize, u_2.h, null, 0L, null, lineHeight, null, null, 16646137)
        // Crossfade progress between the wrapped and the single-line title
        val fraction = (D_2.V(0.0f, 1.0f, (padding - 0.1f) / 0.1f).coerceIn(Bh.d_2(0.0f, 1.0f)) as Number).toFloat()
        val companion = p_2.a
        val center = S0.b_2.e
        val modifierG = columnScope.a(companion, center, center)
        val horizontal = 20f
        // 48 + 20 + 20 gives 88 as the first bound and 36 as the second; the other D_2.V calls
        // here pair 20 with 0 and 0 with 12.
        val start = D_2.V(48 + horizontal + horizontal, 36f, padding)
        val zero = 0f
        val modifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.l(
                androidx.compose.foundation.layout.d_2.i(start, D_2.V(horizontal, zero, padding), modifierG),
                0.0f,
                0.0f,
                0.0f,
                D_2.V(zero, 12f, padding),
                7
            ),
            paddingValues
        )
        composer.R(5004770)
        val titleChanged = composer.g(title)
        var objH = composer.H()
        // The text is rebuilt only when composer.g(title) is true or composer.H() returned l.a;
        // otherwise the stored value is reused.
        if (titleChanged || objH == l.a) {
            // Rebuilds the title from its segments, separated by spaces
            val builder = A1.e_2()
            val segmentEnds = Li.m.A0(gh.q_2.D0(Bh.j_2(0, title.length - 1, 1)), Bc.a_2(title, 27))
            val boundaries = Li.m.K0(Li.m.D0(gh.m.R(gh.m.R(-1), segmentEnds)), title.length)
            val toRange = Af.a_2(5)
            val ranges = J_2.i0(Li.u_2(boundaries, toRange, null))
            while (ranges.hasNext()) {
                val range = ranges.next() as fh.k_2<*, *>
                var rangeStart = (range.a as Number).toInt()
                val rangeEnd = (range.b as Number).toInt()
                // A pair starting at -1 adds no space and starts at 0. Every later pair adds one
                // space and passes rangeStart + 1 to builder.d, so the character at the boundary
                // index itself is never passed.
                if (rangeStart >= 0) {
                    builder.a.append(' ')
                }
                rangeStart++
                builder.d(title, rangeStart, rangeEnd)
            }
            objH = builder.i()
            composer.b0(objH)
        }
        val wrappedTitle = objH as A1.h_2
        composer.q(false)
        val contentColor = W0_2.a
        val wrappedColor = (composer.l(contentColor) as z_2).a
        W5_2.c(
            wrappedTitle, G.e_2.u(modifier, 1 - fraction), wrappedColor, 0L, null, 0L, L1.i_2(3), 0L, 2, false, 1, 0,
            null, null, textStyle, composer, 0, 3120, 120312
        )
        val titleColor = (composer.l(contentColor) as z_2).a
        W5_2.c(
            title, G.e_2.u(modifier, fraction), titleColor, 0L, null, 0L, L1.i_2(3), 0L, 0, false, 2, 0, null, null,
            textStyle, composer, 0, 3072, 122360
        )
    } else {
        composer.L()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = io.intercom.android.sdk.m5.home.ui.header.b_2(columnScope, padding, paddingValues, changed)
    }
}

/**
 * Builds a list whose content comes from Ee.i_2 with routines and both callbacks, using
 * paddingValues combined with 8.dp of bottom padding.
 */
fun showRoutineList(
    routines: SectionedMeldaLor,
    onRoutineClick: vh.a_2,
    function: Function1<*, *>,
    paddingValues: v0_2,
    m2: m,
    changed: Int
) {
    var num: Int
    val composer = m2 as q_2
    composer.T(1931543424)
    if (changed and 6 == 0) {
        num = (if (composer.i(routines)) 4 else 2) or changed
    } else {
        num = changed
    }
    if (changed and 48 == 0) {
        num = num or if (composer.i(onRoutineClick)) 32 else 16
    }
    if (changed and 384 == 0) {
        num = num or if (composer.i(function)) 256 else 128
    }
    if (changed and 3072 == 0) {
        num = num or if (composer.g(paddingValues)) 2048 else 1024
    }
    // Fields are routines at bits 1–3, onRoutineClick at 4–6, function at 7–9 and paddingValues at
    // 10–12; 1171 and 1170 work as in showHeader.
    if (num and 1171 != 1170 || !composer.y()) {
        val contentPadding = g2.i_2.Q(paddingValues, PaddingValues(bottom = 8.dp))
        val modifierC = androidx.compose.foundation.layout.e_2.c
        composer.R(-1746271574)
        // Content is rebuilt when onRoutineClick's field is 32 or function's is 256, their true
        // values, or when composer.i(routines) is true, which is called again rather than read
        // from the bits.
        val z = (num and 112 == 32) or composer.i(routines) or (num and 896 == 256)
        var objH = composer.H()
        if (z || objH == l.a) {
            objH = Ee.i_2(routines, onRoutineClick, function, 25)
            composer.b0(objH)
        }
        val listContent = objH as Function1<*, *>
        composer.q(false)
        Wf.k_2.p(modifierC, null, contentPadding, null, null, null, false, listContent, composer, 6, 250)
    } else {
        composer.L()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Ef.k_2(routines, onRoutineClick, function, paddingValues, changed, 15)
    }
}

/**
 * Unlike the functions above, every check is ORed in regardless of what changed already holds, and
 * only state uses composer.g.
 */
fun showContent(
    state: DataState,
    onBack: vh.a_2,
    onRetry: vh.a_2,
    function: Function1<*, *>,
    onRoutineRetry: vh.a_2,
    onRefresh: vh.a_2,
    m2: m,
    changed: Int
) {
    // b is the false value of the state field; b2 to b6 are the true values of the next five
    // fields, each eight times the last.
    var b = 2;
    var b2 = 32;
    var b3 = 256;
    var b4 = 2048;
    var b5 = 16384;
    var b6 = 131072;
    val composer = m2 as q_2
    composer.T(-207673957)
    // Infix or/and bind tighter than !=, so the whole OR is masked by 74899 (bit 0 plus the low
    // bit of six fields). The result equals 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536 only when
    // every check was false and bit 0 is clear.
    if (changed or (if (composer.g(state)) 4 else b) or (if (composer.i(onBack)) b2 else 16) or (if (composer.i(onRetry)) b3 else 128) or (if (composer.i(function)) b4 else 1024) or (if (composer.i(onRoutineRetry)) b5 else 8192) or (if (composer.i(onRefresh)) b6 else 65536) and 74899 != 74898 || !composer.y()) {
        val scrollScope = xh.a_2.K(composer)
        // scrollScope, state and all five callbacks are bundled by fb.c_2 and handed to r_2.c;
        // state is not read at this level.
        r_2.c(null, false, null, false, false, O0.c_2.b(-60179174, fb.c_2(scrollScope, onBack, state, onRetry, function, onRoutineRetry, onRefresh, 1), composer), composer, 196608, 31)
    } else {
        composer.L()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Fb.c_2(state, onBack, onRetry, function, onRoutineRetry, onRefresh, changed, 13)
    }
}

fun showRoutinesScreen(
    navigator: tb.m,
    skinProfileOnboardingResultRecipient: i9.g_2,
    skinProfileHypeUpResultRecipient: i9.g_2,
    skinProfileQuestionnaireResultRecipient: i9.g_2,
    skinProfileQuestionnaireFinishedResultRecipient: i9.g_2,
    withoutProfileResultRecipient: i9.g_2,
    questionnaireResultRecipient: i9.g_2,
    questionnaireFinishedResultRecipient: i9.g_2,
    viewModel: MeldaLorViewModel,
    m2: m,
    changed: Int
) {
    val composer = m2 as q_2
    composer.T(151899956)
    // All eight checks are always ORed in, plus 33554432 (bit 25), the false value of the
    // viewModel field, so that field always reads as a false check.
    val i: Int = changed or (if (composer.g(navigator)) 4 else 2) or
            (if (composer.g(skinProfileOnboardingResultRecipient)) 32 else 16) or
            (if (composer.g(skinProfileHypeUpResultRecipient)) 256 else 128) or
            (if (composer.g(skinProfileQuestionnaireResultRecipient)) 2048 else 1024) or
            (if (composer.g(skinProfileQuestionnaireFinishedResultRecipient)) 16384 else 8192) or
            (if (composer.g(withoutProfileResultRecipient)) 131072 else 65536) or
            (if (composer.g(questionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.g(questionnaireFinishedResultRecipient)) 8388608 else 4194304) or
            33554432
    // 38347923 is bit 0 plus the low bit of all nine fields. Equality needs every navigator and
    // recipient check false and bit 0 of changed clear.
    val condition: Boolean = (38347923 and i) == 38347922
    var resultViewModel: MeldaLorViewModel
    if (condition && composer.y()) {
        composer.L()
        resultViewModel = viewModel
    } else {
        composer.N()
        val property: Int = changed and 1
        val dirty: Int
        val currentViewModel: MeldaLorViewModel
        // With bit 0 of changed set and composer.x() false, the passed viewModel is kept.
        // Otherwise one is resolved from the ViewModelStoreOwner, its extras and the scope from
        // lm.a_2.b, and a missing owner throws IllegalStateException.
        if (property != 0 && !composer.x()) {
            composer.L()
            // 0xf1ffffff clears bits 25–27, the viewModel field, in both branches.
            dirty = i and 0xf1ffffff.toInt()
            currentViewModel = viewModel
        } else {
            composer.S(-1614864554)
            val owner = T2.b_2.a(composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }

            val extras = s_2.z(owner)
            val koinScope = lm.a_2.b(composer)
            composer.S(-924953623)

            val created = Ig.a_2.W(
                MeldaLorViewModel::class,
                owner.viewModelStore,
                extras,
                koinScope
            )

            composer.q(false)
            composer.q(false)

            currentViewModel = created as MeldaLorViewModel
            dirty = i and 0xf1ffffff.toInt()
        }

        composer.r()
        // i2 is the navigator field at bits 1–3. Callbacks keyed on navigator are rebuilt when it
        // equals 4 or nothing is stored yet.
        val i2: Int = dirty and 14
        // dirty and 0xfffe keeps bits 1–15, the fields of navigator and the four skin profile
        // recipients, which are exactly the arguments passed here.
        val profileResultHandler = Wj.x0_2.i0(
            navigator,
            skinProfileOnboardingResultRecipient,
            skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient,
            skinProfileQuestionnaireFinishedResultRecipient,
            composer,
            dirty and 0xfffe
        )
        // Shifting by 9 moves withoutProfile (bits 16–18), questionnaire (19–21) and
        // questionnaireFinished (22–24) to bits 7–9, 10–12 and 13–15, P's third to fifth argument
        // fields. The masks are 0x380, 0x1c00 and 0xe000, and profileResultHandler's field stays
        // 0.
        val shifted: Int = dirty shr 9
        val resultHandler = Wf.h_2.P(
            navigator,
            profileResultHandler,
            withoutProfileResultRecipient,
            questionnaireResultRecipient,
            questionnaireFinishedResultRecipient,
            composer,
            (shifted and 0xe000) or ((shifted and 0x380) or i2 or (shifted and 0x1c00))
        )

        val stateFlow = g7.v0_2.m(currentViewModel.state, composer)
        val stateFlow2 = currentViewModel.events

        n_2.d(currentViewModel.effects, composer, 0)

        composer.R(-1633490746)
        // onEvent is recreated when composer.i(currentViewModel) or composer.g(resultHandler) is
        // true.
        val condition2: Boolean = (composer.i(currentViewModel) or composer.g(resultHandler))
        var objH: Any? = composer.H()
        if (condition2 || objH == l.a) {
            objH = f_2(currentViewModel, resultHandler, null)
            composer.b0(objH)
        }
        val onEvent = objH as vh.m
        composer.q(false)

        Ig.a_2.i(stateFlow2, null, onEvent, composer, 0)

        val obj: Any? = stateFlow.value

        // Callbacks
        composer.R(5004770)
        val p2: Boolean = (i2 == 4)
        var obj2: Any? = composer.H()
        if (p2 || obj2 == l.a) {
            // Wraps navigator.navigateUp, which per its signature string takes nothing and returns
            // Boolean.
            obj2 = dg.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 26)
            composer.b0(obj2)
        }
        val onNavigateUp = obj2 as vh.a_2
        composer.q(false)

        composer.R(5004770)
        var obj3: Any? = composer.H()
        if (p2 || obj3 == l.a) {
            obj3 = Xd.z_2(navigator, 29)
            composer.b0(obj3)
        }
        val onNavigateNext = obj3 as vh.a_2
        composer.q(false)

        composer.R(5004770)
        // View model callbacks are keyed on composer.i(currentViewModel) instead of i2, because
        // the view model has no field left in dirty.
        val p3: Boolean = composer.i(currentViewModel)
        var obj4: Any? = composer.H()
        if (p3 || obj4 == l.a) {
            obj4 = gc.p_2(1, currentViewModel, MeldaLorViewModel::class.java, "onFenmeLiaClick", "onFenmeLiaClick(Lcom/evvolio/android/ui/routines/network/model/FenmeLia;)V", 0, 28)
            composer.b0(obj4)
        }
        val function1 = obj4 as Function1<*, *>
        composer.q(false)

        composer.R(5004770)
        val p4: Boolean = composer.i(currentViewModel)
        var obj5: Any? = composer.H()
        if (p4 || obj5 == l.a) {
            obj5 = hf.d_2(0, currentViewModel, MeldaLorViewModel::class.java, "retry", "retry()V", 0, 13)
            composer.b0(obj5)
        }
        // resultViewModel records the view model actually used, so the holder stored at the end
        // gets it rather than the viewModel argument.
        resultViewModel = currentViewModel
        val onRetry = obj5 as vh.a_2
        composer.q(false)

        composer.R(5004770)
        val p5: Boolean = (i2 == 4)
        var obj6: Any? = composer.H()
        if (p5 || obj6 == l.a) {
            obj6 = a_2(navigator, 0)
            composer.b0(obj6)
        }
        val onRefresh = obj6 as vh.a_2
        composer.q(false)

        // onNavigateNext fills onRetry, function1 fills function, the view model's retry fills
        // onRoutineRetry and a_2(navigator, 0) fills onRefresh. stateFlow.value must be a
        // DataState or the cast throws. changed is 0, so showContent takes every field from its
        // own checks.
        showContent(
            obj as DataState,
            onNavigateUp,
            onNavigateNext,
            function1,
            onRetry,
            onRefresh,
            composer,
            0
        )
    }

    // The holder gets the original changed and resultViewModel, so it carries a view model
    // whichever branch ran.
    val scope = composer.s()
    if (scope != null) {
        scope.d = Lf.a_2(
            navigator,
            skinProfileOnboardingResultRecipient,
            skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient,
            skinProfileQuestionnaireFinishedResultRecipient,
            withoutProfileResultRecipient,
            questionnaireResultRecipient,
            questionnaireFinishedResultRecipient,
            resultViewModel,
            changed,
            6
        )
    }
}
