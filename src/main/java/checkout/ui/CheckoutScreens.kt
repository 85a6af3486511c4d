/*
 * Builds the payment cards screen. PaymentCardsScreen resolves its dependencies through Koin and
 * reads the selected country and the Android context. It wraps navigation, profile, home and back
 * actions as callbacks, which PaymentCardsScaffold passes on to a titled dialog. Each callback is
 * remembered with its inputs as keys, so it is rebuilt only when one of those inputs changes.
 */
package checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.analytics.EventLogger
import app.callback.ClickCallback
import app.country2.CheckoutConfigSource
import app.country2.CheckoutSelectionRepository
import app.country2.SelectedCountryReader
import app.country3.CountryFlags
import app.form.ProfileActions
import app.home3.HomeActionLambda
import app.imageconvert.UiHelpers
import app.layout2.NavigationAction
import app.navigation2.AppNavigator
import app.orderdelivery.ComposeContent
import org.koin.compose.koinInject

@Composable
fun PaymentCardsScreen(
    navigator: AppNavigator,
    eventLogger: EventLogger = koinInject(),
    selectedCountryReader: SelectedCountryReader = koinInject(),
    countryFlags: CountryFlags = koinInject(),
    selectionRepository: CheckoutSelectionRepository = koinInject(),
    configSource: CheckoutConfigSource = koinInject(),
) {
    // Read on every recomposition; a different country re-keys the navigation and profile
    // callbacks below.
    val selectedCountry = selectedCountryReader.getSelectedCountry2()
    val context = LocalContext.current
    // Back only calls navigateUp, while the other three callbacks go into the dialog content.
    PaymentCardsScaffold(
        onBack = remember(navigator) { ClickCallback { navigator.navigateUp() } },
        onNavigate = remember(eventLogger, navigator, selectedCountry, context, countryFlags, selectionRepository) { NavigationAction(eventLogger, navigator, selectedCountry, context, countryFlags, selectionRepository) },
        onProfile = remember(eventLogger, navigator, context, configSource, selectedCountry) { ProfileActions(eventLogger, navigator, context, configSource, selectedCountry) },
        onHome = remember(navigator) { HomeActionLambda(navigator) },
    )
}

/**
 * Stateless wrapper that hands the back callback and the content to UiHelpers.TitledDialog,
 * passing null as its third argument.
 */
@Composable
fun PaymentCardsScaffold(
    onBack: ClickCallback,
    onNavigate: ClickCallback,
    onProfile: ClickCallback,
    onHome: ClickCallback,
) = UiHelpers.TitledDialog(2131953126, onBack, null, ComposeContent(onNavigate, onProfile, onHome))
