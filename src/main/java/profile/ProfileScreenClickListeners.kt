/*
 * Holds the fourteen click handlers that ProfileContent builds and passes to ProfileLayout as one
 * value. Data class equality compares the handlers one by one.
 */
package profile

internal data class ProfileScreenClickListeners(
    val onSkinProfileClick: () -> Unit,
    val onExcludedClick: () -> Unit,
    val onRatingsClick: () -> Unit,
    val onAddedProductsClick: () -> Unit,
    val onOrdersClick: () -> Unit,
    val onFavoritesClick: () -> Unit,
    val onPaymentClick: () -> Unit,
    val onAddressesClick: () -> Unit,
    val onAccountClick: () -> Unit,
    val onThemeClick: () -> Unit,
    val onLanguageClick: () -> Unit,
    val onSupportClick: () -> Unit,
    val onLegalClick: () -> Unit,
    val onDevelopmentConfigurationClick: () -> Unit,
)
