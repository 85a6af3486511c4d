/*
 * Renders the loaded profile body. It is called with padding, a composer and a change mask. It
 * reads four flags from the ProfileData inside the captured DataState, builds one
 * ProfileScreenClickListeners bundle and passes both to ProfileLayout. The logger's logEvent and
 * the navigator's navigate are cached in the composer as function references, so recompositions
 * reuse them. ProfileScreen constructs this class only when the state is DataState.Data, which the
 * casts below require.
 */
package profile

import app.home3.HomeActionLambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

import callbacks.TrackedCallback

import app.analytics.AnalyticsEvent
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState

import completion.CompletionNavigator

import app.profile.ProfileData

import app.navigation2.AppNavigator

import screens.ProfileLayout

import app.analytics.EventLogger

internal class ProfileContent(
    val state: DataState<*>,
    val events: AppNavigator,
    val analytics: EventLogger,
    val navigator: CompletionNavigator,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        // dirty starts as the caller's mask. When its bits under mask 6 are empty, the composer is
        // asked whether paddingValues changed, and dirty gets 4 if it did or 2 if not.
        var dirty = (p3 as Number).toInt()
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body is skipped only when dirty masked with 19 equals 18 and the composer is
        // skipping. Values 18 and 22 can skip; 2 and 4 mask to 2 and 0, so they recompose.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // These casts throw ClassCastException unless state is DataState.Data holding
            // ProfileData.
            val dataState = state as DataState.Data<*>
            val hasReviews = (dataState.data as ProfileData).hasReviews
            // isPanelAvailable is true only for CompletionState.STARTED; any other completion
            // state gives false.
            val isPanelAvailable =
                (dataState.data as ProfileData).personalizationCompletionState == CompletionState.STARTED
            val showProfileMarketplace = (dataState.data as ProfileData).showProfileMarketplace
            val showDevelopmentConfiguration = (dataState.data as ProfileData).showDevelopmentConfiguration
            val data = dataState.data as ProfileData

            composer.startReplaceGroup(5004770)
            val analytics = this.analytics
            val analyticsChanged = composer.changed(analytics)
            var logEvent = composer.rememberedValue()
            // The reference is rebuilt only when analytics differs from the value recorded at the
            // last composition or the slot is still empty. Otherwise ProfileLayout keeps getting
            // the same function object.
            if (analyticsChanged || logEvent === Composer.Empty) {
                val reference: (AnalyticsEvent) -> Unit = analytics::logEvent
                composer.updateRememberedValue(reference)
                logEvent = reference
            }
            val onLogEvent = logEvent as (AnalyticsEvent) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val navigator = this.navigator
            // changedInstance compares by instance, so any new navigator object refreshes the
            // cached navigate reference, even one equal to the old one.
            val navigatorChanged = composer.changedInstance(navigator)
            var navigate = composer.rememberedValue()
            if (navigatorChanged || navigate === Composer.Empty) {
                val reference: (CompletionState) -> Unit = navigator::navigate
                navigate = reference
                composer.updateRememberedValue(navigate)
            }
            val onNavigate = navigate as (CompletionState) -> Unit
            composer.endReplaceGroup()

            val events = this.events
            ProfileLayout(
                hasReviews,
                isPanelAvailable,
                showProfileMarketplace,
                showDevelopmentConfiguration,
                ProfileScreenClickListeners(
                    onSkinProfileClick = TrackedCallback(onLogEvent, data, onNavigate, events, 3),
                    onExcludedClick = ProfileClickAction(onLogEvent, events, 5),
                    onRatingsClick = ProfileClickAction(onLogEvent, events, 6),
                    onAddedProductsClick = HomeActionLambda(events, 5),
                    onOrdersClick = HomeActionLambda(events, 6),
                    onFavoritesClick = HomeActionLambda(events, 1),
                    onPaymentClick = HomeActionLambda(events, 2),
                    onAddressesClick = HomeActionLambda(events, 3),
                    onAccountClick = ProfileClickAction(onLogEvent, events, 0),
                    onThemeClick = ProfileClickAction(onLogEvent, events, 1),
                    onLanguageClick = ProfileClickAction(onLogEvent, events, 2),
                    onSupportClick = ProfileClickAction(onLogEvent, events, 3),
                    onLegalClick = ProfileClickAction(onLogEvent, events, 4),
                    onDevelopmentConfigurationClick = HomeActionLambda(events, 4),
                ),
                paddingValues,
                composer,
                dirty shl 15 and 0x70000,
                0,
            )
        }
        return Unit
    }
}
