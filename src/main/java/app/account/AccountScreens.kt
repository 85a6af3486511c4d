/*
 * Builds the account settings screen and connects it to AccountSettingsViewModel. AccountRoute
 * collects the view model's state, forwards logout and delete-account navigation results to it,
 * shows a confirmation dialog while a deletion is requested, and wraps a Scaffold in
 * ViewModelState with a loading overlay while logout or deletion runs. Inside the scaffold,
 * AccountScreenContent picks the state-dependent view and, for loaded user data, calls
 * AccountContent. AccountContent draws one scrolling column: name, email, version and marketplace
 * rows, then a section title and the support, logout and delete actions, separated by dividers.
 */
package app.account

import android.support.v4.media.session.DeleteAccountConfirmationDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account2.CountryEmoji
import app.account2.UserData
import app.analytics.EventLogger as AnalyticsManager
import app.support.AppUtils.Companion.countryNameOrPlaceholder
import app.marketplace.MarketplaceFlags
import app.navigation2.AppNavigator
import app.navigation.result.NavResultRecipient
import app.theme4.EvvolioColors as AppColors
import app.theme4.AppTheme
import app.theme4.isDarkTheme
import app.ui.divider.HorizontalDividerDefaults
import app.ui.menu.MenuActionItem
import app.ui.rows.AccountInfoRow
import app.ui.screen.HandleNavResult
import app.ui.screen.ViewModelState
import androidx.compose.material3.Text as TextComponent
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Stateless: it takes only data and callbacks, so every action is decided by the caller and the
 * function can be shown with any UserData and country state.
 */
@Composable
internal fun AccountContent(
    userData: UserData,
    country: DataState<CountryEmoji?>,
    onChangeMarketplace: () -> Unit,
    onSupport: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    innerPadding: PaddingValues
) {
    // Because padding comes after verticalScroll in the chain, the scaffold inset sits inside the
    // scrolling content and scrolls with the rows instead of staying fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
    ) {
        // Name row
        AccountInfoRow(
            title = stringResource(R.string.account_name),
            subtitle = "${userData.firstName} ${userData.lastName}",
            selectable = true
        )

        HorizontalDividerDefaults()

        // Email row
        AccountInfoRow(
            title = stringResource(R.string.account_email_address),
            subtitle = userData.email,
            selectable = true
        )

        HorizontalDividerDefaults()

        // Version row
        AccountInfoRow(
            title = stringResource(R.string.account_version),
            subtitle = "2.7.2 (29079870)"
        )

        // No divider follows the marketplace row; the section title below separates the info rows
        // from the action rows.
        HorizontalDividerDefaults()

        // Marketplace row
        AccountInfoRow(
            title = stringResource(R.string.account_marketplace),
            subtitle = when (country) {
                is DataState.Data -> {
                    // Even in the Data state the value is nullable, so both the flag and the code
                    // lookup below use null-safe access.
                    val data = country.data
                    // With data null, the subtitle becomes MarketplaceFlags.DEFAULT, a space, then
                    // whatever countryNameOrPlaceholder returns for a null code.
                    val countryName = countryNameOrPlaceholder(data?.code)
                    "${data?.emoji ?: MarketplaceFlags.DEFAULT} $countryName"
                }

                // Loading and Error both give a null subtitle; onClick is passed in every case, so
                // the row stays tappable before the country has loaded.
                DataState.Error, DataState.Loading -> null
            },
            onClick = onChangeMarketplace
        )

        // Privacy & Account Actions
        TextComponent(
            text = stringResource(R.string.account_settings_privacy_and_account),
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 24.dp),
            style = AppTheme.typography.sectionTitle
        )


        // The support entry shows the terms-and-conditions string as its subtitle and calls
        // onSupport, which logs an event before navigating.
        MenuActionItem(
            title = stringResource(R.string.account_support_title),
            subtitle = stringResource(R.string.account_terms_conditions),
            icon = R.drawable.ic_js,
            onClick = onSupport
        )

        HorizontalDividerDefaults()

        MenuActionItem(
            title = stringResource(R.string.account_privacy_and_account_logout),
            icon = R.drawable.ic_logout,
            onClick = onLogout
        )

        HorizontalDividerDefaults()

        // The delete action text takes the error main colour from the palette that matches the
        // current theme, chosen at composition by isDarkTheme.
        MenuActionItem(
            title = stringResource(R.string.account_delete_account),
            icon = R.drawable.ic_delete_account,
            textActionColor = if (isDarkTheme()) {
                AppColors.dark.error.main
            } else {
                AppColors.light.error.main
            },
            onClick = onDeleteAccount
        )
    }
}

/**
 * The analytics logger and view model default to Koin-provided instances, so callers may pass
 * their own instead.
 */
@Composable
fun AccountRoute(
    navigator: AppNavigator,
    logoutResultRecipient: NavResultRecipient<Boolean>,
    deleteAccountResultRecipient: NavResultRecipient<Boolean>,
    analytics: AnalyticsManager = koinInject(),
    viewModel: AccountSettingsViewModel = koinViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is active, and the delegated
    // uiState triggers recomposition on each new state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Both recipients deliver a Boolean result. The logout one goes straight to onLogoutResult,
    // the delete one to onDeleteAccountResult.
    HandleNavResult(logoutResultRecipient, viewModel::onLogoutResult)
    HandleNavResult(deleteAccountResultRecipient) { result ->
        viewModel.onDeleteAccountResult(result)
    }
    // While deletionRequested is true the dialog stays composed; dismissing calls cancelDeletion
    // and confirming starts deleteAccount, the coroutine extension in DeleteAccountCoroutine.kt.
    if (uiState.deletionRequested) {
        DeleteAccountConfirmationDialog(
            onDismiss = viewModel::cancelDeletion,
            onConfirm = viewModel::deleteAccount
        )
    }
    // Either flag is enough: logoutInProgress false with deletionInProgress true still gives true
    // and shows the overlay.
    val isLoading = uiState.logoutInProgress || uiState.deletionInProgress
    ViewModelState(
        showLoadingOverlay = isLoading,
        handleBackAction = true
    ) {
        // A new AccountScreenContent is created on each recomposition; it only holds references,
        // and invoke runs at once with the scaffold padding.
        Scaffold { innerPadding ->
            AccountScreenContent(navigator, analytics, viewModel)(innerPadding, uiState)
        }
    }
}
