/*
 * Adapts a four-argument composable lambda that receives a scope, a modifier, a composer and
 * change flags, and passes all sixteen captured values to SharedTransitionBody. It first folds the
 * change checks for scope and modifier into the flags. It then either takes the skip path or
 * provides the scope through LocalSharedTransitionScope around the body.
 */
package app.screens

import D0.X4_2
import G0.f0_2
import G0.u0_2
import app.analytics.EventLogger as Analytics
import b0.C0_2
import c4.G_2
import com.evvolio.android.ui.navgraphs.MainNavGraph
import app.navigation2.AppNavigator
import presenter.ScreenPresenter
import screen.ScreenHandler
import settings.Settings
import transition.SharedTransitionLocals
import uistate.MainUiState

/**
 * Shared transition content for the main navigation graph.
 */
class SharedTransitionContent(
    val navController: A0.l,
    val errorState: X4_2,
    val stateHolder: f0_2,
    val topInset: f0_2,
    val bottomInset: f0_2,
    val handler: ScreenHandler,
    val loadingState: O0.b_2,
    val windowSize: O0.b_2,
    val presenter: ScreenPresenter,
    val transitionScope: S0.p_2,
    val uiState: MainUiState,
    val analytics: Analytics,
    val coroutineScope: G_2,
    val navGraph: MainNavGraph,
    val settings: Settings,
    val navigator: AppNavigator
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as C0_2
        val sharedTransitionModifier = p2 as S0.s_2
        val composer = p3 as G0.m
        val changed = (p4 as Number).toInt()
        // When bits 1 and 2 of changed are clear, 4 or 2 is merged in depending on g(scope); for
        // example, changed 0 with g true gives 4.
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as G0.q_2).g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // In the same way, bits 4 and 5 take 32 or 16 from g(sharedTransitionModifier); if changed
        // already has either bit, dirty passes through unchanged.
        val withModifier = if ((changed and 0x30) == 0) {
            dirty or (if ((composer as G0.q_2).g(sharedTransitionModifier)) 32 else 16)
        } else {
            dirty
        }
        // The skip path needs bits 1, 4 and 7 set and bit 0 clear, as in 2 + 16 + 128 = 146, and
        // y() returning true.
        if ((withModifier and 0x93) == 146 && (composer as G0.q_2).y()) {
            (composer as G0.q_2).L()
        } else {
            // Provide the shared transition scope to the body
            val provided: u0_2 = SharedTransitionLocals.LocalSharedTransitionScope.a(scope)
            // A new SharedTransitionBody is built on every non-skipped call and captures this
            // call's modifier together with every field.
            G0.r_2.a(
                provided,
                O0.c_2.b(
                    -54316593,
                    SharedTransitionBody(
                        transitionScope, sharedTransitionModifier, navController, uiState, presenter, handler,
                        navigator, stateHolder, navGraph, analytics, coroutineScope, settings, errorState,
                        loadingState, windowSize, topInset, bottomInset
                    ),
                    composer
                ),
                composer,
                56
            )
        }
        return Unit
    }
}
