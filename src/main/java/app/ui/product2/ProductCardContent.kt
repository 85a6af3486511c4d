/*
 * Two Compose overloads share this name. One passes an address state and its change callbacks
 * straight to AddressEditor with the favorite switch shown. The other lays out a buying-option
 * card: the seller name, then either the price or a no-offers label, then optional badges for a
 * B2B rule, a delivery date and extra info. A favorite switch marks whether this option's product
 * is the selected one. Every text sits under a loading placeholder while isLoading is true.
 */
package app.ui.product2

import address.AddressState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.belromex.BuyingOptionDetails
import app.dateformat.DatePattern
import app.dates.formatDate
import app.dates.rememberDateFormatter
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme
import com.evvolio.android.R
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.format

@Composable
public fun ProductCardContent(
    state: AddressState,
    onIdChange: (Long?) -> Unit,
    onStreetNameChange: (String) -> Unit,
    isFavorite: Boolean,
    isPurchase: Boolean,
    readonly: Boolean,
) {
    // Arguments are forwarded unchanged, but showFavoriteSwitch is fixed to true, so callers of
    // this overload cannot hide it.
    AddressEditor(
        state,
        onIdChange,
        onStreetNameChange,
        isFavorite = isFavorite,
        showFavoriteSwitch = true,
        isPurchase = isPurchase,
        readonly = readonly,
    )
}

@Composable
public fun ProductCardContent(
    buyingOption: BuyingOptionDetails,
    selectedProductId: ProductId?,
    isEnabled: Boolean,
    isLoading: Boolean,
    hasPrice: Boolean,
    price: Amount,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
        Column {
            // Falls back to a generic third-party seller label when the seller has no name.
            Text(
                text = buyingOption.seller.name ?: stringResource(R.string.product_purchase_third_party_seller),
                modifier = Modifier.loadingPlaceholder(visible = isLoading),
                style = LocalAppColors.current.body.bold,
            )

            Spacer(modifier = Modifier.height(2.dp))

            // hasPrice alone picks the branch, so price is ignored when it is false.
            if (hasPrice) {
                Text(
                    text = price.format(),
                    modifier = Modifier.loadingPlaceholder(visible = isLoading),
                    style = LocalAppColors.current.title.medium,
                )
            } else {
                // The subtle text color comes from the dark or light palette, chosen by the
                // current theme.
                Text(
                    text = stringResource(R.string.no_offers),
                    modifier = Modifier.loadingPlaceholder(visible = isLoading),
                    color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textSubtle,
                    style = LocalAppColors.current.title.medium,
                )
            }

            // 18dp separates the price line from the badge column.
            Spacer(modifier = Modifier.height(18.dp))

            // Each badge is emitted only when its field is non-null, and 6dp gaps separate the
            // badges that are present.
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                buyingOption.b2bRule?.let {
                    ProductBadge(
                        iconRes = R.drawable.ic_plan,
                        text = stringResource(R.string.product_badge_b2b_rule, it.format()),
                        isLoading = isLoading,
                    )
                }
                // The date is formatted with the WeekdayDayMonth pattern before it is inserted
                // into the delivery text.
                buyingOption.deliveryDate?.let {
                    ProductBadge(
                        iconRes = R.drawable.ic_calendar_available,
                        text = stringResource(
                            R.string.delivery_date,
                            formatDate(rememberDateFormatter(DatePattern.WeekdayDayMonth), it),
                        ),
                        isLoading = isLoading,
                    )
                }
                buyingOption.extraInfo?.let {
                    ProductBadge(iconRes = R.drawable.ic_restaurant, text = it, isLoading = isLoading)
                }
            }
        }

        // The switch is on exactly when this option's productId equals selectedProductId, and
        // isEnabled controls whether it is enabled.
        ProductFavoriteSwitch(selected = buyingOption.productId == selectedProductId, enabled = isEnabled)
    }
}
