/*
 * Builds two composable lambdas from a CartPrices value. The trailing text shows the total price
 * with delivery, and the bottom sheet content breaks that total down. The sheet always shows a
 * title and the total price row. It adds discount and promo code rows only when those values are
 * non-null, each followed by an 8 dp spacer. It ends with a delivery row.
 */
package app.ui.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cart.AmountBenefit
import cart2.CartPrices
import cart.NoAmountBenefit
import com.evvolio.android.data.model.format
import listitem.TrailingScope
import sheet.BottomSheetScope
import summary.SummaryRow
import summary.SummaryTagRow
import tag.TagColor
import app.theme4.LocalAppTypography as LocalTypography
import app.theme4.EvvolioColors as Palettes
import app.theme4.isDarkTheme

/**
 * Returns a lambda instead of drawing, so the caller provides the TrailingScope receiver when it
 * composes the lambda.
 */
fun amountSummaryItemContent(state: CartPrices): @Composable TrailingScope.() -> Unit = {
    TrailingText(
        text = state.totalPriceWithDelivery.format(),
        style = LocalTypography.current.medium.medium
    )
}

fun amountSummarySheetContent(state: CartPrices): @Composable BottomSheetScope.() -> Unit = {
    Text(
        text = stringResource(2131953424),
        style = LocalTypography.current.bold.large
    )

    val amountSummary = state
    Spacer(Modifier.height(20.dp))
    SummaryRow(
        stringResource(2131953426),
        amountSummary.totalPrice.format()
    )
    Spacer(Modifier.height(8.dp))

    val totalDiscount = amountSummary.totalDiscount
    if (totalDiscount != null) {
        // The value colour is the highlight main colour of the dark or light palette, as
        // isDarkTheme chooses it during composition.
        SummaryRow(
            stringResource(2131953425),
            totalDiscount.format(),
            valueColor = (if (isDarkTheme()) Palettes.dark else Palettes.light).highlight.main
        )
        Spacer(Modifier.height(8.dp))
    }

    val p = amountSummary.promoCodeSummary
    if (p != null) {
        // The promo code is passed as a format argument to the title string resource.
        val title = stringResource(2131953422, p.code)
        // The branches cover both benefit kinds: NoAmountBenefit shows a fixed string instead of
        // an amount, and AmountBenefit shows its formatted amount.
        val value = when (val benefit = p.benefit) {
            NoAmountBenefit -> stringResource(2131953423)
            is AmountBenefit -> benefit.amount.format()
        }
        SummaryRow(
            title,
            value,
            valueColor = (if (isDarkTheme()) Palettes.dark else Palettes.light).highlight.main
        )
        Spacer(Modifier.height(8.dp))
    }

    val tag = amountSummary.totalDeliveryFee
    if (tag == null) {
        // A null delivery fee shows a light green tag row with fixed text instead of an amount. A
        // non-null fee is formatted into the value string of a plain row.
        SummaryTagRow(
            stringResource(2131953419),
            stringResource(2131953421),
            TagColor.LIGHT_GREEN,
            null
        )
    } else {
        SummaryRow(
            stringResource(2131953419),
            stringResource(2131953420, tag.format())
        )
    }
}
