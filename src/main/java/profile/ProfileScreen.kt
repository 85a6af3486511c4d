/*
 * Composes the whole profile screen from the current ProfileUiState and picks one of three
 * branches by its DataState. Data shows the profile header and a ProfileContent body through
 * s_2.c. Error shows ErrorScreen with a cached retry and back handler. Loading emits only an empty
 * group. Any other state throws. Each branch sits in its own replace group.
 */
package profile

import H4.s_2

import app.home3.HomeActionLambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda

import app.outline.ComposerSequences
import com.evvolio.android.data.model.DataState

import completion.CompletionNavigator

import header.defaultHeader
import header.profileHeader

import kotlin.reflect.KFunction

import app.profile.ProfileData
import profilestate.ProfileUiState

import app.navigation2.AppNavigator

import screens.ErrorScreen

import scrolling.TopBarScrollBehavior

import app.analytics.EventLogger

internal class ProfileScreen(
    val pageModel: AppNavigator,
    val viewModel: ProfileViewModel,
    val uiState: State<ProfileUiState>,
    val analytics: EventLogger,
    val navigator: CompletionNavigator,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips only when p2's two low bits equal 2 and the composer is skipping: p2 of 2 can
        // skip, while 0, 1 or 3 recompose.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state value is read inside composition, so a new ProfileUiState makes this
            // lambda compose again and choose its branch afresh.
            val s = uiState.value.dataState
            val registry = pageModel
            if (s is DataState.Data<*>) {
                composer.startReplaceGroup(-977172478)
                s_2.c(
                    null,
                    registry,
                    profileHeader((s.data as ProfileData).primaryText, (s.data as ProfileData).secondaryText, composer),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0f,
                    TopBarScrollBehavior.EnterAlwaysCollapsed,
                    null,
                    true,
                    null,
                    rememberComposableLambda(-1204642095, true, ProfileContent(s, registry, analytics, navigator), composer, 54),
                    composer,
                    0,
                    199728,
                    22521,
                )
                composer.endReplaceGroup()
            } else if (s == DataState.Error) {
                composer.startReplaceGroup(-977137446)
                composer.startReplaceGroup(5004770)
                val viewModel = this.viewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var retry = composer.rememberedValue()
                if (viewModelChanged || retry === Composer.Empty) {
                    // The bound reference to viewModel.retry is cached until a different viewModel
                    // instance arrives. It is then used as a no-argument click handler.
                    retry = viewModel::retry
                    composer.updateRememberedValue(retry)
                }
                val retryFunction = retry as KFunction<*>
                composer.endReplaceGroup()
                val onClick = retryFunction as () -> Unit

                composer.startReplaceGroup(5004770)
                val registryChanged = composer.changedInstance(registry)
                var back = composer.rememberedValue()
                if (registryChanged || back === Composer.Empty) {
                    // The back handler is HomeActionLambda with the same registry and 7. It is
                    // rebuilt only when the registry instance changes.
                    back = HomeActionLambda(registry, 7)
                    composer.updateRememberedValue(back)
                }
                val backNavigation = back as () -> Unit
                composer.endReplaceGroup()

                ErrorScreen(onClick, backNavigation, defaultHeader(composer), composer, 0)
                composer.endReplaceGroup()
            } else {
                if (s != DataState.Loading) {
                    // Reached only for a DataState that is not Data, Error or Loading.
                    throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-977174318, composer, false)
                }
                // Loading draws nothing here; only an empty group is emitted.
                composer.startReplaceGroup(-977128634)
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}
