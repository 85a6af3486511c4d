package app.routines.ui

import A1.Y_2
import Ch.J_2
import D0.g0_2
import F1.u_2
import H4.s_2
import Wf.v_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor
import gh.r_2
import i0.v0_2
import app.theme4.o_2
import app.ui.widget.n_2
import org.koin.androidx.compose.defaultExtras

fun showHeader(
    columnScope: vj.h_2,
    padding: Float,
    paddingValues: v0_2,
    onBack: vh.a_2,
    m2: Composer,
    changed: Int
) {
    var num: Int
    val composer = m2 as Composer
    composer.startRestartGroup(1505739508)
    // Each parameter owns a 3-bit slot. When the caller left a slot at 0, the composer is asked,
    // and 4 (changed) or 2 (unchanged), shifted 3 bits per slot, is stored.
    if (changed and 6 == 0) {
        num = (if (composer.changedInstance(columnScope)) 4 else 2) or changed
    } else {
        num = changed
    }
    if (changed and 48 == 0) {
        num = num or if (composer.changed(padding)) 32 else 16
    }
    if (changed and 384 == 0) {
        num = num or if (composer.changed(paddingValues)) 256 else 128
    }
    if (changed and 3072 == 0) {
        num = num or if (composer.changedInstance(onBack)) 2048 else 1024
    }
    // 1171 keeps bit 0 plus the unchanged bit of all four slots. A result of 1170 = 2 + 16 + 128 +
    // 1024 means all four are unchanged, and only then can composer.skipping allow skipping.
    if (num and 1171 != 1170 || !composer.skipping) {
        val painter = painterResource(2131231357, composer, 0)
        val companion = Modifier
        val modifierFillMaxWidth = androidx.compose.foundation.layout.e_2.c(companion, 1.0f)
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
        // 1022 forwards bits 1–9, the slots of columnScope, padding and paddingValues, which are
        // also showAnimatedTitle's first three parameters.
        showAnimatedTitle(columnScope, padding, paddingValues, composer, num and 1022)
        composer.startReplaceGroup(325155236)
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
        composer.endReplaceGroup()
        // onBack sits in bits 10–12. Shifting by 6 and masking with 112 moves it to bits 4–6, the
        // slot of P4.g_2.f's second parameter.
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
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The stored lambda gets the original changed, not num, so a repeated call re-derives its
        // own slots.
        scope.d = v_2(columnScope, padding, paddingValues, onBack, changed)
    }
}

fun showAnimatedTitle(
    columnScope: vj.h_2,
    padding: Float,
    paddingValues: v0_2,
    m2: Composer,
    changed: Int
) {
    var num: Int
    val composer = m2 as Composer
    composer.startRestartGroup(-1572215560)
    if (changed and 6 == 0) {
        num = (if (composer.changedInstance(columnScope)) 4 else 2) or changed
    } else {
        num = changed
    }
    if (changed and 48 == 0) {
        num = num or if (composer.changed(padding)) 32 else 16
    }
    if (changed and 384 == 0) {
        num = num or if (composer.changed(paddingValues)) 256 else 128
    }
    // 146 = 2 + 16 + 128, the unchanged bits of the three slots; bit 0 must also be clear for the
    // skip.
    if (num and 147 != 146 || !composer.skipping) {
        val title = s_2.Q(
            stringResource(2131953457, composer, 0),
            stringResource(2131953458, composer, 0),
            SpanStyle(0L, 0L, u_2.i, FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523),
            null,
            12
        )
        val currentTheme = qg.p_2.a
        val bodyStyle = (composer.consume(currentTheme) as o_2).a.e
        val baseStyle = (composer.consume(currentTheme) as o_2).a.b
        val fontSize = P4.g_2.I(padding, bodyStyle.a.b, 51.sp)
        val lineHeight = P4.g_2.I(padding, bodyStyle.b.c, 62.sp)
        val textStyle = Y_2.a(baseStyle, 0L, fontSize, u_2.h, null, 0L, null, lineHeight, null, null, 16646137)
        // Crossfade progress between the wrapped and the single-line title
        val fraction = (lerp(0.0f, 1.0f, (padding - 0.1f) / 0.1f).coerceIn(Bh.d_2(0.0f, 1.0f)) as Number).toFloat()
        val companion = Modifier
        val center = Alignment.Center
        val modifierG = columnScope.a(companion, center, center)
        val horizontal = 20f
        // With (padding - 0.1f) / 0.1f above, fraction's input is 0 at padding 0.1 and 1 at 0.2.
        // The start inset runs between 48 + 20 + 20 = 88 and 36.
        val start = lerp(48 + horizontal + horizontal, 36f, padding)
        val zero = 0f
        val modifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.l(
                androidx.compose.foundation.layout.d_2.i(start, lerp(horizontal, zero, padding), modifierG),
                0.0f,
                0.0f,
                0.0f,
                lerp(zero, 12f, padding),
                7
            ),
            paddingValues
        )
        composer.startReplaceGroup(5004770)
        val titleChanged = composer.changed(title)
        var objH = composer.rememberedValue()
        // The title is rebuilt only when it changes or when nothing has been stored yet (Composer.Empty).
        if (titleChanged || objH == Composer.Empty) {
            // Rebuilds the title from its segments, separated by spaces
            val builder = AnnotatedString.Builder()
            // For a 5-character title with index 2 selected, boundaries become [-1, 2, 5] and the
            // ranges (-1, 2) and (2, 5), giving "ab" + " " + "cd" from "ab cd".
            val segmentEnds = Li.m.A0(gh.q_2.D0(Bh.j_2(0, title.length - 1, 1)), Bc.a_2(title, 27))
            // The -1 sentinel makes the first segment start at index 0, and title.length makes the
            // last one reach the end.
            val boundaries = Li.m.K0(Li.m.D0(gh.m.R(gh.m.R(-1), segmentEnds)), title.length)
            val toRange = Af.a_2(5)
            val ranges = J_2.i0(Li.u_2(boundaries, toRange, null))
            while (ranges.hasNext()) {
                val range = ranges.next() as fh.k_2<*, *>
                var rangeStart = (range.a as Number).toInt()
                val rangeEnd = (range.b as Number).toInt()
                // Only the sentinel start skips the space, so the result never begins with one.
                // rangeStart++ then drops the selected character itself.
                if (rangeStart >= 0) {
                    builder.a.append(' ')
                }
                rangeStart++
                builder.d(title, rangeStart, rangeEnd)
            }
            objH = builder.i()
            composer.updateRememberedValue(objH)
        }
        val wrappedTitle = objH as AnnotatedString
        composer.endReplaceGroup()
        val contentColor = LocalContentColor
        val wrappedColor = (composer.consume(contentColor) as Color).a
        // Both texts share one modifier and get 1 - fraction and fraction, so their weights always
        // sum to 1.
        Text(
            wrappedTitle, G.e_2.u(modifier, 1 - fraction), wrappedColor, 0L, null, 0L, TextAlign.Center, 0L, 2, false, 1, 0,
            null, null, textStyle, composer, 0, 3120, 120312
        )
        val titleColor = (composer.consume(contentColor) as Color).a
        Text(
            title, G.e_2.u(modifier, fraction), titleColor, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 2, 0, null, null,
            textStyle, composer, 0, 3072, 122360
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = io.intercom.android.sdk.m5.home.ui.header.b_2(columnScope, padding, paddingValues, changed)
    }
}

fun showRoutineList(
    routines: SectionedMeldaLor,
    onRoutineClick: vh.a_2,
    function: Function1<*, *>,
    paddingValues: v0_2,
    m2: Composer,
    changed: Int
) {
    var num: Int
    val composer = m2 as Composer
    composer.startRestartGroup(1931543424)
    if (changed and 6 == 0) {
        num = (if (composer.changedInstance(routines)) 4 else 2) or changed
    } else {
        num = changed
    }
    if (changed and 48 == 0) {
        num = num or if (composer.changedInstance(onRoutineClick)) 32 else 16
    }
    if (changed and 384 == 0) {
        num = num or if (composer.changedInstance(function)) 256 else 128
    }
    if (changed and 3072 == 0) {
        num = num or if (composer.changed(paddingValues)) 2048 else 1024
    }
    if (num and 1171 != 1170 || !composer.skipping) {
        val contentPadding = g2.i_2.Q(paddingValues, androidx.compose.foundation.layout.d_2.c(0.0f, 0.0f, 0.0f, 8f, 7))
        val modifierC = androidx.compose.foundation.layout.e_2.c
        composer.startReplaceGroup(-1746271574)
        // Each captured argument invalidates the cached lambda: 32 in bits 4–6 means
        // onRoutineClick changed, 256 in bits 7–9 means function changed, and routines is queried
        // directly.
        val z = (num and 112 == 32) or composer.changedInstance(routines) or (num and 896 == 256)
        var objH = composer.rememberedValue()
        if (z || objH == Composer.Empty) {
            objH = Ee.i_2(routines, onRoutineClick, function, 25)
            composer.updateRememberedValue(objH)
        }
        val listContent = objH as Function1<*, *>
        composer.endReplaceGroup()
        Wf.k_2.p(modifierC, null, contentPadding, null, null, null, false, listContent, composer, 6, 250)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = Ef.k_2(routines, onRoutineClick, function, paddingValues, changed, 15)
    }
}

fun showContent(
    state: DataState,
    onBack: vh.a_2,
    onRetry: vh.a_2,
    function: Function1<*, *>,
    onRoutineRetry: vh.a_2,
    onRefresh: vh.a_2,
    m2: Composer,
    changed: Int
) {
    var b = 2;
    var b2 = 32;
    var b3 = 256;
    var b4 = 2048;
    var b5 = 16384;
    var b6 = 131072;
    val composer = m2 as Composer
    composer.startRestartGroup(-207673957)
    // Unlike the other functions here, every argument is queried whatever changed says. 74898 is 2
    // + 16 + 128 + 1024 + 8192 + 65536, the "unchanged" bit of all six slots, so the body is
    // skipped only when each argument reads unchanged and bit 0 is clear.
    if (changed or (if (composer.changed(state)) 4 else b) or (if (composer.changedInstance(onBack)) b2 else 16) or (if (composer.changedInstance(onRetry)) b3 else 128) or (if (composer.changedInstance(function)) b4 else 1024) or (if (composer.changedInstance(onRoutineRetry)) b5 else 8192) or (if (composer.changedInstance(onRefresh)) b6 else 65536) and 74899 != 74898 || !composer.skipping) {
        val scrollScope = xh.a_2.K(composer)
        r_2.c(null, false, null, false, false, rememberComposableLambda(-60179174, true, fb.c_2(scrollScope, onBack, state, onRetry, function, onRoutineRetry, onRefresh, 1), composer, 54), composer, 196608, 31)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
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
    m2: Composer,
    changed: Int
) {
    val composer = m2 as Composer
    composer.startRestartGroup(151899956)
    val i: Int = changed or (if (composer.changed(navigator)) 4 else 2) or
            (if (composer.changed(skinProfileOnboardingResultRecipient)) 32 else 16) or
            (if (composer.changed(skinProfileHypeUpResultRecipient)) 256 else 128) or
            (if (composer.changed(skinProfileQuestionnaireResultRecipient)) 2048 else 1024) or
            (if (composer.changed(skinProfileQuestionnaireFinishedResultRecipient)) 16384 else 8192) or
            (if (composer.changed(withoutProfileResultRecipient)) 131072 else 65536) or
            (if (composer.changed(questionnaireResultRecipient)) 1048576 else 524288) or
            (if (composer.changed(questionnaireFinishedResultRecipient)) 8388608 else 4194304) or
            // 33554432 is 2 << 24, so the ninth slot, viewModel, is always marked unchanged.
            33554432
    // 38347922 is the sum of the unchanged bits of all nine slots. Because bit 0 is also masked,
    // skipping requires every slot to be unchanged and bit 0 to be clear.
    val condition: Boolean = (38347923 and i) == 38347922
    var resultViewModel: MeldaLorViewModel
    if (condition && composer.skipping) {
        composer.skipToGroupEnd()
        resultViewModel = viewModel
    } else {
        composer.startDefaults()
        val property: Int = changed and 1
        val dirty: Int
        val currentViewModel: MeldaLorViewModel
        // The caller's viewModel is kept only when bit 0 of changed is set and composer.defaultsInvalid is
        // false. Otherwise a view model is resolved from the ViewModelStoreOwner and the
        // koinScope.
        if (property != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // 0xf1ffffff clears only bits 25–27, the viewModel slot, and keeps every other slot.
            dirty = i and 0xf1ffffff.toInt()
            currentViewModel = viewModel
        } else {
            composer.startReplaceableGroup(-1614864554)
            val owner = LocalViewModelStoreOwner.current(composer)
            // Without an owner no view model can be resolved, so composing this screen throws.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }

            val extras = defaultExtras(owner)
            val koinScope = lm.a_2.b(composer)
            composer.startReplaceableGroup(-924953623)

            val created = Ig.a_2.W(
                MeldaLorViewModel::class,
                owner.viewModelStore,
                extras,
                koinScope
            )

            // These close the groups opened by the two S calls above; dropping either leaves the
            // group nesting unbalanced.
            composer.endReplaceGroup()
            composer.endReplaceGroup()

            currentViewModel = created as MeldaLorViewModel
            dirty = i and 0xf1ffffff.toInt()
        }

        composer.endDefaults()
        // Bits 1–3 hold the navigator slot, so i2 == 4 below means the navigator changed.
        val i2: Int = dirty and 14
        // 0xfffe passes bits 1–15, the slots of navigator and the four skinProfile recipients,
        // which are also i0's first five parameters.
        val profileResultHandler = Wj.x0_2.i0(
            navigator,
            skinProfileOnboardingResultRecipient,
            skinProfileHypeUpResultRecipient,
            skinProfileQuestionnaireResultRecipient,
            skinProfileQuestionnaireFinishedResultRecipient,
            composer,
            dirty and 0xfffe
        )
        // Shifting by 9 moves withoutProfile, questionnaire and questionnaireFinished from slots
        // 5–7 into slots 2–4 (0x380, 0x1c00, 0xe000), matching P's parameter order. Slot 1,
        // profileResultHandler, is left 0, so P checks it itself.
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

        composer.startReplaceGroup(-1633490746)
        // onEvent captures both the view model and resultHandler, so a change in either must
        // replace the cached lambda.
        val condition2: Boolean = (composer.changedInstance(currentViewModel) or composer.changed(resultHandler))
        var objH: Any? = composer.rememberedValue()
        if (condition2 || objH == Composer.Empty) {
            objH = f_2(currentViewModel, resultHandler, null)
            composer.updateRememberedValue(objH)
        }
        val onEvent = objH as vh.m
        composer.endReplaceGroup()

        Ig.a_2.i(stateFlow2, null, onEvent, composer, 0)

        val obj: Any? = stateFlow.value

        // Callbacks
        composer.startReplaceGroup(5004770)
        // The navigator callbacks are rebuilt only when the navigator slot reads 4; otherwise the
        // value cached in H() is reused.
        val p2: Boolean = (i2 == 4)
        var obj2: Any? = composer.rememberedValue()
        if (p2 || obj2 == Composer.Empty) {
            obj2 = dg.c_2(0, navigator, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 26)
            composer.updateRememberedValue(obj2)
        }
        val onNavigateUp = obj2 as vh.a_2
        composer.endReplaceGroup()

        composer.startReplaceGroup(5004770)
        var obj3: Any? = composer.rememberedValue()
        if (p2 || obj3 == Composer.Empty) {
            obj3 = Xd.z_2(navigator, 29)
            composer.updateRememberedValue(obj3)
        }
        val onNavigateNext = obj3 as vh.a_2
        composer.endReplaceGroup()

        composer.startReplaceGroup(5004770)
        val p3: Boolean = composer.changedInstance(currentViewModel)
        var obj4: Any? = composer.rememberedValue()
        if (p3 || obj4 == Composer.Empty) {
            obj4 = gc.p_2(1, currentViewModel, MeldaLorViewModel::class.java, "onFenmeLiaClick", "onFenmeLiaClick(Lcom/evvolio/android/ui/routines/network/model/FenmeLia;)V", 0, 28)
            composer.updateRememberedValue(obj4)
        }
        val function1 = obj4 as Function1<*, *>
        composer.endReplaceGroup()

        composer.startReplaceGroup(5004770)
        val p4: Boolean = composer.changedInstance(currentViewModel)
        var obj5: Any? = composer.rememberedValue()
        if (p4 || obj5 == Composer.Empty) {
            obj5 = hf.d_2(0, currentViewModel, MeldaLorViewModel::class.java, "retry", "retry()V", 0, 13)
            composer.updateRememberedValue(obj5)
        }
        resultViewModel = currentViewModel
        val onRetry = obj5 as vh.a_2
        composer.endReplaceGroup()

        composer.startReplaceGroup(5004770)
        val p5: Boolean = (i2 == 4)
        var obj6: Any? = composer.rememberedValue()
        if (p5 || obj6 == Composer.Empty) {
            obj6 = a_2(navigator, 0)
            composer.updateRememberedValue(obj6)
        }
        val onRefresh = obj6 as vh.a_2
        composer.endReplaceGroup()

        // Passing 0 leaves every slot empty, and showContent queries each argument itself anyway.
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

    // The restart receives resultViewModel, not the viewModel argument. That is the passed value
    // on the skip path and the resolved one otherwise. It also receives the original changed
    // rather than i.
    val scope = composer.endRestartGroup()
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
