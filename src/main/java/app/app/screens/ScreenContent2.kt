package app.screens

import G0.X_2
import G0.f0_2
import G0.q0_2
import Z0.a0_2
import actions.DismissDialogAction
import android.os.Build
import android.view.RoundedCorner
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import banner.NoticeBanner
import barstate.BottomBarState
import barui.BottomBarContent
import callbacks.ControllerCallback
import compat.RoundedCornerCompat
import content.MainScreens
import controller.ScreenController
import dialog.Dialogs
import groups.GroupHelpers
import i0.O0_2
import i0.Q0_2
import loading.LoadingIndicator
import main.MainViewModel
import modifiers.ScreenModifiers
import app.navigation2.AppNavigator
import notice.Notice
import p1.V_2
import s1.n0_2
import screen.ScreenEffects
import app.theme4.EvvolioColors as AppColors
import theme.ThemeState
import uistate.DialogMessage
import uistate.MainUiState
import kotlin.reflect.KFunction

/**
 * Composable content lambda.
 * The [kind] selects which content block is shown.
 */
class ScreenContent2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the body invoke runs: 0 for the constructor taking a MainViewModel, 1 for the one
     * taking an AppNavigator. invoke casts host, handle, state and flag to the types of that body,
     * so a mismatch throws ClassCastException.
     */
    val kind: Int
    val host: Any
    val state: f0_2
    val flag: f0_2
    /**
     * Holds an f0_2 when kind is 0 and a ScreenController when kind is 1. The two constructors
     * take it in different argument positions.
     */
    val handle: Any

    constructor(host: MainViewModel, state: f0_2, flag: f0_2, handle: f0_2) {
        kind = 0
        this.host = host
        this.state = state
        this.flag = flag
        this.handle = handle
    }

    constructor(host: AppNavigator, handle: ScreenController, state: f0_2, flag: f0_2) {
        kind = 1
        this.host = host
        this.handle = handle
        this.state = state
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        val empty: X_2 = G0.l.a
        when (kind) {
            0 -> {
                val composer = composerValue as G0.m
                // The body is skipped only when the low two bits of changedValue equal 2 (for
                // example 6 and 3 = 2) and skipping.y() returns true. In that case L() runs and
                // nothing below is emitted.
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val skipping = composer as G0.q_2
                    if (skipping.y()) {
                        skipping.L()
                        return Unit
                    }
                }
                ScreenEffects.RootEffects(false, false, composer, 0)
                val modifier: S0.p_2 = S0.p_2.a
                val rootPolicy: V_2 = i0.t_2.e(S0.b_2.a, false)
                val composerImpl = composer as G0.q_2
                val keyHash = composerImpl.P
                val localMap: q0_2 = composerImpl.n()
                val rootModifier: S0.s_2 = S0.t_2.c(composer, modifier)
                val nodeFactory = r1.k_2.b
                // Root box node
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                val setMeasurePolicy = r1.k_2.g
                G0.r_2.Z(composer, rootPolicy, setMeasurePolicy)
                val setLocalMap = r1.k_2.f
                G0.r_2.Z(composer, localMap, setLocalMap)
                val setKeyHash = r1.k_2.j
                // X_2.x runs only when O is set or when the value from H() differs from keyHash.
                // Otherwise the earlier keyHash is kept.
                if (composerImpl.O || composerImpl.H() != keyHash) {
                    androidx.datastore.preferences.protobuf.X_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = r1.k_2.d
                G0.r_2.Z(composer, rootModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The ready flag and flag are re-read from their holders on every pass, so a
                // change to either switches the branch on the next invocation.
                val ready = (state.value as MainUiState).isReady
                val viewModel = host as MainViewModel
                // Content appears only when the state is ready and flag is false; any other
                // combination shows the loading indicator. Inside that branch, handle false shows
                // the start screen and true shows the main screen.
                if (ready && !(flag.value as Boolean)) {
                    val handleState = handle as f0_2
                    if (!(handleState.value as Boolean)) {
                        composerImpl.R(884923607)
                        val center = S0.b_2.e
                        val background: S0.s_2 = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.e_2.c,
                            (if (ThemeState.isDarkTheme(composer)) AppColors.dark else AppColors.light).main,
                            a0_2.a
                        )
                        val padded: S0.s_2 = Q0_2.c(background, i0.g_2.c(composer).g)
                        val innerPolicy: V_2 = i0.t_2.e(center, false)
                        val innerKeyHash = composerImpl.P
                        val innerLocalMap: q0_2 = composerImpl.n()
                        val innerModifier: S0.s_2 = S0.t_2.c(composer, padded)
                        composerImpl.V()
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory)
                        } else {
                            composerImpl.e0()
                        }
                        G0.r_2.Z(composer, innerPolicy, setMeasurePolicy)
                        G0.r_2.Z(composer, innerLocalMap, setLocalMap)
                        if (composerImpl.O || composerImpl.H() != innerKeyHash) {
                            androidx.datastore.preferences.protobuf.X_2.x(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                        }
                        G0.r_2.Z(composer, innerModifier, setModifier)
                        composerImpl.R(-1746271574)
                        // StartAction is rebuilt only when state or viewModel reports a change, or
                        // when H() returns the empty marker. Otherwise the instance from an
                        // earlier pass is reused.
                        val startChanged = composerImpl.g(state) or composerImpl.i(viewModel)
                        var start = composerImpl.H()
                        if (startChanged || start === empty) {
                            start = StartAction(viewModel, state, handleState)
                            composerImpl.b0(start)
                        }
                        val onStart = start as Function0<Unit>
                        composerImpl.q(false)
                        MainScreens.StartScreen(
                            onStart,
                            ScreenModifiers.contentModifier(composer).then(androidx.compose.foundation.layout.e_2.b),
                            composer,
                            0
                        )
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        composerImpl.R(305667919)
                        val uiState = state.value as MainUiState
                        composerImpl.R(5004770)
                        val resetChanged = composerImpl.i(viewModel)
                        var reset = composerImpl.H()
                        if (resetChanged || reset === empty) {
                            // Bound to onResetToHome on this viewModel. It is rebuilt only when
                            // viewModel changes or nothing is stored yet.
                            reset = NoArgReference(0, viewModel, MainViewModel::class.java, "onResetToHome", "onResetToHome()V", 0, 1)
                            composerImpl.b0(reset)
                        }
                        val resetFunction = reset as KFunction<*>
                        composerImpl.q(false)
                        MainScreens.MainScreen(uiState, resetFunction as Function0<Unit>, null, null, null, null, null, composer, 0)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.R(305631846)
                    val fill: FillElement = androidx.compose.foundation.layout.e_2.c
                    LoadingIndicator.Show(Q0_2.c(fill, i0.g_2.c(composer).g), false, 0.0F, 0L, composer, 0, 14)
                    composerImpl.q(false)
                }
                // The notice is read after the content branch, so the banner is emitted after the
                // start, main or loading content. A null notice emits no banner.
                val notice: Notice? = (state.value as MainUiState).notice
                composerImpl.R(305674906)
                if (notice != null) {
                    val aligned: S0.s_2 = boxScope.a(modifier, S0.b_2.h)
                    val insets: O0_2 = i0.g_2.c(composer)
                    var bannerModifier: S0.s_2 = Q0_2.c(aligned, i0.q0_2(insets.g, 32))
                    composerImpl.R(2027581771)
                    // Keep the banner clear of rounded display corners (API 31+)
                    if (Build.VERSION.SDK_INT >= 31) {
                        val rootWindowInsets = (composerImpl.l(AndroidCompositionLocals_androidKt.f) as View)
                            .rootWindowInsets
                        val startCorner: RoundedCorner? = RoundedCornerCompat.startCorner(rootWindowInsets)
                        val endCorner: RoundedCorner? = RoundedCornerCompat.endCorner(rootWindowInsets)
                        val density = composerImpl.l(n0_2.f) as O1.b_2
                        // Each side gets 0.8 times density.U of that corner's radius, and a side
                        // without a corner gets 0f. For example, a start corner of radius 50 and
                        // no end corner give 0.8 × U(50) and 0f.
                        bannerModifier = androidx.compose.foundation.layout.d_2.d(
                            if (startCorner != null) 0.8f * density.U(startCorner.radius) else 0f,
                            if (endCorner != null) 0.8f * density.U(endCorner.radius) else 0f,
                            bannerModifier
                        )
                    }
                    composerImpl.q(false)
                    NoticeBanner.Banner(notice.title, notice.message, bannerModifier, composer, 0)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                // The dialog is checked last, after the banner. A null dialog emits nothing.
                val dialog: DialogMessage? = (state.value as MainUiState).dialog
                if (dialog != null) {
                    val title = P4.g_2.Z(composer, dialog.title)
                    val message = P4.g_2.Z(composer, dialog.message)
                    composerImpl.R(5004770)
                    val dismissChanged = composerImpl.i(viewModel)
                    var dismiss = composerImpl.H()
                    if (dismissChanged || dismiss === empty) {
                        // Rebuilt only when viewModel changes or nothing is stored yet, so
                        // MessageDialog keeps the same dismiss instance across passes.
                        dismiss = DismissDialogAction(viewModel)
                        composerImpl.b0(dismiss)
                    }
                    val dismissFunction = dismiss as KFunction<*>
                    composerImpl.q(false)
                    Dialogs.MessageDialog(title, message, null, null, 0L, null, dismissFunction as Function0<Unit>, composer, 0, 60)
                }
                return Unit
            }
            else -> {
                val composer = composerValue as G0.m
                // Same skip rule as kind 0: low two bits equal to 2 plus y() returning true end
                // the call after L().
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val skipping = composer as G0.q_2
                    if (skipping.y()) {
                        skipping.L()
                        return Unit
                    }
                }
                val barState = state.value as BottomBarState
                val enabled = flag.value as Boolean
                val composerImpl = composer as G0.q_2
                composerImpl.R(5004770)
                val navigator = host as AppNavigator
                val primaryChanged = composerImpl.i(navigator)
                var primary = composerImpl.H()
                if (primaryChanged || primary === empty) {
                    // Primary, secondary and tertiary use NavigatorAction with codes 2, 3 and 4.
                    // The control slot uses ControllerCallback with code 3.
                    primary = NavigatorAction(navigator, 2)
                    composerImpl.b0(primary)
                }
                val onPrimary = primary as Function0<Unit>
                val secondaryChanged = GroupHelpers.changedAfterGroup(composerImpl, false, 5004770, navigator)
                var secondary = composerImpl.H()
                if (secondaryChanged || secondary === empty) {
                    secondary = NavigatorAction(navigator, 3)
                    composerImpl.b0(secondary)
                }
                val onSecondary = secondary as Function0<Unit>
                composerImpl.q(false)
                composerImpl.R(5004770)
                val controller = handle as ScreenController
                val controllerChanged = composerImpl.i(controller)
                var control = composerImpl.H()
                if (controllerChanged || control === empty) {
                    control = ControllerCallback(controller, 3)
                    composerImpl.b0(control)
                }
                val onControl = control as Function0<Unit>
                // This change check is made against navigator, not controller.
                val tertiaryChanged = GroupHelpers.changedAfterGroup(composerImpl, false, 5004770, navigator)
                var tertiary = composerImpl.H()
                if (tertiaryChanged || tertiary === empty) {
                    tertiary = NavigatorAction(navigator, 4)
                    composerImpl.b0(tertiary)
                }
                val onTertiary = tertiary as Function0<Unit>
                composerImpl.q(false)
                BottomBarContent.BottomBar(barState, onPrimary, onSecondary, onControl, onTertiary, enabled, composerImpl, 0)
                return Unit
            }
        }
    }
}
