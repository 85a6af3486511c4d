/*
 * Runs one of three content lambdas through a single invoke(scope, composer, changed) entry,
 * chosen by kind and fed by five untyped slots that each branch casts to the types it needs. Kind
 * 0 lays out a text, an optional hint, a code text field backed by the state in fifth, and a
 * submit button. Kind 1 builds an image scope and invokes the lambda in second with it. Any other
 * kind turns a LocationUiState into two flags and passes them, with six callbacks, to
 * LocationPermissionContent.render. Each callback is read back with H() and rebuilt and passed to
 * b0 only when a dependency check is true or the read value is the G0.l.a instance.
 */
package app.dispatch

import android.content.res.Configuration
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetScaffoldState
import app.outline.ComposerSequences
import buttons.PrimaryButton
import callbacks.NavigatorCallback
import callbacks.ScopedCallback
import input.EntryHandler
import app.scan.LocationSheetError
import app.scan.LocationSheetIdle
import location.LocationUiState
import app.navigation2.AppNavigator
import app.routines.ui.ActionInvoker
import scan.ScanStateCallback
import scan.ScanViewModel
import screens.LocationPermissionContent
import app.flow2.LocationDenied
import app.flow2.WindowInfo
import textfield.CodeTextField
import theme.AppThemeLocals
import theme.AppTypography
import theme.Palette
import theme.ThemeMode

/** Composable content lambdas shared by several screens; [kind] selects which one runs. */
class LocationSheetLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : vh.n_2 {

    /**
     * The slots mean different things per kind. For kind 0: text style, WindowInfo, Configuration,
     * EntryHandler, code state. For kind 1: painter holder, content lambda, V4.n_2, nullable
     * String, p1.t_2. Otherwise: LocationUiState, ScanViewModel, AppNavigator, aj.d_2 scope,
     * BottomSheetScaffoldState. A slot of the wrong type throws ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 and 1 are matched, so every other value, such as 2 or -1, runs the
        // permission-content branch.
        when (kind) {
            0 -> {
                val composer = composerArg as G0.m
                val changed = (changedArg as Number).toInt()
                // The mask keeps bits 0 and 4; for example, changed 16 gives 16 and goes on to
                // check y(), while 17 gives 17 and always builds the content. When both tests
                // pass, only L() runs and nothing is built.
                if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                    (composer as G0.q_2).L()
                } else {
                    val base = S0.p_2.a
                    val spacing = 20f
                    // The same 20f spacing goes to both d_2 calls, so the column gets that value
                    // from each of them.
                    val columnModifier = d_2.l(d_2.j(base, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7)
                    val measurePolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, composer, 0)
                    val composerImpl = composer as G0.q_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.n()
                    val materialized = S0.t_2.c(composer, columnModifier)
                    val nodeFactory = r1.k_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.e0()
                    }
                    G0.r_2.Z(composer, measurePolicy, r1.k_2.g)
                    G0.r_2.Z(composer, locals, r1.k_2.f)
                    val setKeyHash = r1.k_2.j
                    // ComposerSequences is called when O is set or when H() no longer equals the
                    // key hash read earlier from P.
                    if (composerImpl.O || composerImpl.H() != keyHash) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    G0.r_2.Z(composer, materialized, r1.k_2.d)
                    // The text colour comes from ThemeMode.isDark: Palette.textOnDark when dark,
                    // Palette.textOnLight otherwise. The style is the A1.Y_2 passed in first.
                    D0.W5_2.b(
                        P4.g_2.Z(composer, 2131953297), null,
                        (if (ThemeMode.isDark(composer)) Palette.textOnDark else Palette.textOnLight).color,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, first as A1.Y_2,
                        composer, 0, 0, 65530
                    )
                    composerImpl.R(140750830)
                    // denied is true only for a LocationDenied status, and the hint below is
                    // emitted only when it is false; any other status shows it.
                    val denied = (second as WindowInfo).status is LocationDenied
                    val configuration = third as Configuration
                    if (!denied) {
                        val hint = P4.g_2.Z(composer, 2131953299)
                        // The offset scales with screen height: 800 dp times 0.024 gives 19.2.
                        val hintModifier = d_2.l(
                            base, 0.0f,
                            (configuration.screenHeightDp * 0.024).toFloat(), 0.0f, 0.0f, 13
                        )
                        val typographyKey = AppThemeLocals.typography
                        D0.W5_2.b(
                            hint, hintModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((composer as G0.q_2).l(typographyKey) as AppTypography).textStyles.secondary,
                            composer, 0, 0, 65532
                        )
                    }
                    composerImpl.q(false)
                    // The state in fifth feeds the field value, the trailing choice and every
                    // handler below (done, change, clear, submit), so they all read and act on the
                    // same code.
                    val codeState = fifth as G0.f0_2
                    val value = codeState.value as String
                    val trailing: O0.b_2? =
                        if ((codeState.value as String).length == 0) null else SheetSingletons.clearIcon
                    val keyboardOptions = r0.e0_2(0, 3, 3, 115)
                    composerImpl.R(-1633490746)
                    val handler = fourth as EntryHandler
                    val handlerChanged = composerImpl.g(handler)
                    var rememberedDone = composerImpl.H()
                    val empty = G0.l.a
                    // The done handler is rebuilt when g(handler) reports a change, so it always
                    // captures the current EntryHandler together with codeState.
                    if (handlerChanged || rememberedDone === empty) {
                        rememberedDone = KeyboardActionHandler(handler, codeState, 0)
                        composerImpl.b0(rememberedDone)
                    }
                    val onDone = rememberedDone as (Any?) -> Unit
                    composerImpl.q(false)
                    val keyboardActions = r0.d0_2(null, null, onDone, 47)
                    // This field offset uses a smaller factor: 800 dp times 0.009 gives 7.2.
                    val fieldModifier = d_2.l(
                        base.fillMaxWidth(), 0.0f,
                        (configuration.screenHeightDp * 0.009).toFloat(), 0.0f, 0.0f, 13
                    )
                    composerImpl.R(5004770)
                    var rememberedChange = composerImpl.H()
                    // Unlike the done handler, this check has no dependency test, so the handler
                    // is built only when H() returns the G0.l.a instance.
                    if (rememberedChange === empty) {
                        rememberedChange = ValueChangeHandler(0, codeState)
                        composerImpl.b0(rememberedChange)
                    }
                    val onValueChange = rememberedChange as (Any?) -> Unit
                    composerImpl.q(false)
                    val label = SheetSingletons.labelContent
                    composerImpl.R(5004770)
                    var rememberedClear = composerImpl.H()
                    if (rememberedClear === empty) {
                        // StateCallback uses argument 1 with the same codeState and becomes the
                        // field's clear action.
                        rememberedClear = StateCallback(1, codeState)
                        composerImpl.b0(rememberedClear)
                    }
                    val onClear = rememberedClear as vh.a_2
                    composerImpl.q(false)
                    CodeTextField.textField(
                        value, onValueChange, fieldModifier, false, false, null, null, null, null, label, null,
                        trailing, onClear, false, false, keyboardOptions, keyboardActions, false, 0, 0, null,
                        null, null, composer, 48, 24582, 0, 33135608
                    )
                    val buttonText = P4.g_2.Z(composer, 2131953296)
                    composerImpl.R(-1633490746)
                    val handlerChanged2 = composerImpl.g(handler)
                    var rememberedSubmit = composerImpl.H()
                    // This uses the same rebuild rule as the done handler, so the button and the
                    // keyboard done action act through the current handler.
                    if (handlerChanged2 || rememberedSubmit === empty) {
                        rememberedSubmit = SubmitClickHandler(handler, codeState, 0)
                        composerImpl.b0(rememberedSubmit)
                    }
                    val onSubmit = rememberedSubmit as vh.a_2
                    composerImpl.q(false)
                    PrimaryButton.button(
                        buttonText, onSubmit,
                        d_2.l(base, 0.0f, (configuration.screenHeightDp * 0.024).toFloat(), 0.0f, 0.0f, 13),
                        null, null, null, null, null, false, composer, 0, 504
                    )
                    // This call passes true, unlike the false passed after each callback group.
                    composerImpl.q(true)
                }
            }
            1 -> {
                val scope = scopeArg as i0.z_2
                val composer = composerArg as G0.m
                var changed = (changedArg as Number).toInt()
                // When bits 1 to 3 are all clear, they are filled from g(scope): 4 if it returns
                // true, 2 otherwise. For example, 0 becomes 4 or 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as G0.q_2).g(scope)) 4 else 2)
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6. For example, 16 with g false becomes 18, which
                // matches and leads to the y() check, while 4 never matches.
                if ((changed and 0x5b) == 18 && (composer as G0.q_2).y()) {
                    (composer as G0.q_2).L()
                } else {
                    val painter = first as V4.u_2
                    val constraints = (scope as c_2).b
                    val boxedConstraints = O1.a_2(constraints)
                    // This call runs with the boxed constraints before the content lambda is
                    // invoked.
                    painter.a.l(null, boxedConstraints)
                    // The scope passed to second is built from the row scope and slots three to
                    // five.
                    val imageScope = V4.z_2(scope, third as V4.n_2, fourth as String?, fifth as p1.t_2)
                    (second as O0.b_2).invoke(imageScope, composer, 0)
                }
            }
            else -> {
                val composer = composerArg as G0.m
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                    (composer as G0.q_2).L()
                } else {
                    val uiState = first as LocationUiState
                    val status = uiState.status
                    // These two flags split the status: idle gives false and false, an error gives
                    // true and true, and any other non-idle status gives true and false.
                    val notIdle = status !is LocationSheetIdle
                    val failed = status is LocationSheetError
                    val composerImpl = composer as G0.q_2
                    composerImpl.R(5004770)
                    val navigator = third as AppNavigator
                    val navigatorChanged = composerImpl.i(navigator)
                    var rememberedFirst = composerImpl.H()
                    val empty = G0.l.a
                    if (navigatorChanged || rememberedFirst === empty) {
                        // The two NavigatorCallback instances wrap the same navigator with
                        // arguments 9 and 10, giving two distinct callbacks.
                        rememberedFirst = NavigatorCallback(navigator, 9)
                        composerImpl.b0(rememberedFirst)
                    }
                    val onNavigateFirst = rememberedFirst as vh.a_2
                    composerImpl.q(false)
                    composerImpl.R(-1224400529)
                    val viewModel = second as ScanViewModel
                    val viewModelChanged = composerImpl.i(viewModel)
                    val coroutineScope = fourth as aj.d_2
                    val scopeChanged = viewModelChanged or composerImpl.i(coroutineScope)
                    val hostState = fifth as BottomSheetScaffoldState
                    // Kotlin's infix or evaluates both sides, so every check runs each time. A
                    // change in the view model, scope, sheet state or navigator rebuilds
                    // ScopedCallback.
                    val anyChanged = scopeChanged or composerImpl.g(hostState) or composerImpl.i(navigator)
                    var rememberedScoped = composerImpl.H()
                    if (anyChanged || rememberedScoped === empty) {
                        val scopedCallback = ScopedCallback(viewModel, navigator, coroutineScope, hostState, 4)
                        composerImpl.b0(scopedCallback)
                        rememberedScoped = scopedCallback
                    }
                    val onScoped = rememberedScoped as vh.a_2
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val viewModelChanged2 = composerImpl.i(viewModel)
                    var rememberedInvoker = composerImpl.H()
                    if (viewModelChanged2 || rememberedInvoker === empty) {
                        rememberedInvoker = ActionInvoker(viewModel, 3)
                        composerImpl.b0(rememberedInvoker)
                    }
                    val onAction = rememberedInvoker as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(5004770)
                    val viewModelChanged3 = composerImpl.i(viewModel)
                    var rememberedDenied = composerImpl.H()
                    if (viewModelChanged3 || rememberedDenied === empty) {
                        // A change in the view model rebinds the reference, so the callback calls
                        // setLocationDenied on the current view model.
                        val deniedReference = viewModel::setLocationDenied
                        composerImpl.b0(deniedReference)
                        rememberedDenied = deniedReference
                    }
                    val deniedFunction = rememberedDenied as Ch.g_2
                    composerImpl.q(false)
                    val onDenied = deniedFunction as vh.a_2
                    composerImpl.R(-1633490746)
                    val stateChanged = composerImpl.i(uiState) or composerImpl.i(navigator)
                    var rememberedState = composerImpl.H()
                    // ScanStateCallback captures both uiState and navigator, so a change in either
                    // rebuilds it.
                    if (stateChanged || rememberedState === empty) {
                        rememberedState = ScanStateCallback(uiState, navigator)
                        composerImpl.b0(rememberedState)
                    }
                    val onStateAction = rememberedState as vh.a_2
                    // The result of endGroupAndCheckChangedInstance decides whether the last
                    // navigator callback is rebuilt.
                    val navigatorChanged2 = ComposerSequences.endGroupAndCheckChangedInstance(composerImpl, false, 5004770, navigator)
                    var rememberedLast = composerImpl.H()
                    if (navigatorChanged2 || rememberedLast === empty) {
                        rememberedLast = NavigatorCallback(navigator, 10)
                        composerImpl.b0(rememberedLast)
                    }
                    val onNavigateLast = rememberedLast as vh.a_2
                    composerImpl.q(false)
                    val busy = uiState.busy
                    LocationPermissionContent.render(
                        notIdle, failed, uiState.label, uiState.details, busy, viewModel,
                        onNavigateFirst, onScoped, onAction, onDenied, onStateAction, onNavigateLast,
                        composerImpl, 0
                    )
                }
            }
        }
        // Every path returns this same fh.B_2.a value, including the paths that only call L().
        return fh.B_2.a
    }
}
