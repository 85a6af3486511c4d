/*
 * Chooses what the account screen body shows from the user-data state: a loading row, a retry/back
 * support section on error, or the full account list once data arrives. The class holds the
 * navigator, analytics logger and view model, and its invoke is called inside a Scaffold with that
 * scaffold's inner padding, which every branch applies. In the loaded case it builds click
 * callbacks that log an analytics event and then launch a destination, and hands them with the
 * user data and country state to AccountContent.
 */
package app.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.account2.AccountSettingsState
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger as AnalyticsManager
import app.navigation2.AppNavigator
import app.ui.util.SupportSection
import app.ui.loading.ToggleLoadingRow
import app.ui.modifier.screenModifier
import com.evvolio.android.data.model.DataState

/**
 * Renders loading, success, or error views within the inner padding produced by the scaffold.
 */
class AccountScreenContent(
    private val navigator: AppNavigator,
    private val analytics: AnalyticsManager,
    private val viewModel: AccountSettingsViewModel
) {
    /**
     * Declared as operator invoke so an instance is called like a function, as AccountRoute does
     * with AccountScreenContent(...)(innerPadding, uiState).
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues,
        uiState: AccountSettingsState
    ) {
        val userData = uiState.userData
        // Country is a separate DataState, so the marketplace row can still be loading or failed
        // while the user data is already shown.
        val country = uiState.country
        when (userData) {
            is DataState.Loading -> ToggleLoadingRow(Modifier.padding(innerPadding))
            is DataState.Error -> SupportSection(
                onRetry = viewModel::retry,
                onBack = navigator::back,
                modifier = screenModifier().padding(innerPadding)
            )

            is DataState.Data -> {
                val content = userData.data
                // Keying remember on navigator keeps the same lambda across recompositions until a
                // different navigator instance arrives, so AccountContent receives stable
                // callbacks.
                val onChangeMarketplace = remember(navigator) {
                    { navigator.launch(AccountDestination.ChangeMarketplace) }
                }
                val onSupport = remember(analytics, navigator) {
                    {
                        // The event is logged before navigation, so the click is recorded in the
                        // same call that opens the support destination.
                        analytics.logEvent(AnalyticsEvent.AccountPrivacySupportClick)
                        navigator.launch(SupportDestination)
                    }
                }
                // Logout only logs and navigates to the login destination here; its outcome
                // returns to the view model through the result recipients handled in AccountRoute.
                val onLogout = remember(analytics, navigator) {
                    {
                        analytics.logEvent(AnalyticsEvent.AccountPrivacyLogoutClick)
                        navigator.launch(AuthDestination.Login)
                    }
                }
                val onDeleteAccount = remember(analytics, navigator) {
                    {
                        analytics.logEvent(AnalyticsEvent.AccountPrivacyDeleteAccountClick)
                        navigator.launch(AccountDestination.DeleteAccount)
                    }
                }
                AccountContent(
                    innerPadding = innerPadding,
                    userData = content,
                    country = country,
                    onSupport = onSupport,
                    onLogout = onLogout,
                    onDeleteAccount = onDeleteAccount,
                    onChangeMarketplace = onChangeMarketplace
                )
            }
        }
    }
}
