package app.screens

import analytics.Analytics
import androidx.compose.animation.SharedTransitionScope
import androidx.navigation.NavHostController
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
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
    val errorState: SnackbarHostState,
    val stateHolder: MutableState,
    val topInset: MutableState,
    val bottomInset: MutableState,
    val handler: ScreenHandler,
    val loadingState: ComposableLambda,
    val windowSize: ComposableLambda,
    val presenter: ScreenPresenter,
    val transitionScope: Modifier.Companion,
    val uiState: MainUiState,
    val analytics: Analytics,
    val coroutineScope: NavHostController,
    val navGraph: MainNavGraph,
    val settings: Settings,
    val navigator: AppNavigator
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as SharedTransitionScope
        val sharedTransitionModifier = p2 as Modifier
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 2 and 4 are added from scope only when changed has neither bit in 6 set. Bits 16
        // and 32 are added from the modifier only when changed has none of 0x30. Bits supplied by
        // the caller are kept unchanged.
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as Composer).changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        val withModifier = if ((changed and 0x30) == 0) {
            dirty or (if ((composer as Composer).changed(sharedTransitionModifier)) 32 else 16)
        } else {
            dirty
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. For example, changed = 0x80 with
        // both checks false gives 0x82 | 16 = 0x92 = 146, so the body is skipped when y() is true.
        // Bit 128 comes only from the caller.
        if ((withModifier and 0x93) == 146 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Provide the shared transition scope to the body
            val provided: ProvidedValue = SharedTransitionLocals.LocalSharedTransitionScope.a(scope)
            // The body gets the shared transition modifier plus every captured field, and reads
            // the scope through LocalSharedTransitionScope.
            CompositionLocalProvider(
                provided,
                rememberComposableLambda(
                    -54316593, true,
                    SharedTransitionBody(
                        transitionScope, sharedTransitionModifier, navController, uiState, presenter, handler,
                        navigator, stateHolder, navGraph, analytics, coroutineScope, settings, errorState,
                        loadingState, windowSize, topInset, bottomInset
                    ),
                    composer, 54
                ),
                composer,
                56
            )
        }
        return Unit
    }
}
