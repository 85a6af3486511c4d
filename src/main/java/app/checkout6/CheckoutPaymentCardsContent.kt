/*
 * Switches on the DataState: data fills a lazy column built by ProductListContent, an error shows
 * the no-data placeholder, and loading shows a padded full-size placeholder. Whichever branch
 * runs, the toolbar with the close icon is drawn after it, so it sits at the bottom of the sheet.
 */
package app.checkout6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SectionDivider as Divider
import app.ui.components.ToolbarWithIcon
import app.ui.placeholder.ContentPlaceholder
import app.ui.sheet.BottomSheetScope
import app.ui.util.LazyColumnSection
import app.ui.util.NoDataPlaceholder
import app.ui.util.ProductListContent
import checkout.paymentcards.PaymentMethod
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState

/** Bottom sheet content: the card list, an error placeholder or a loading placeholder, followed by the toolbar. */
internal fun checkoutPaymentCardsContent(
    state: DataState<*>,
    onSelect: (PaymentMethod) -> Unit,
    onBack: () -> Unit,
): @Composable BottomSheetScope.() -> Unit = {
    val listModifier = Modifier.weight(1f, false)

    when (state) {
        is DataState.Data -> {
            // Remembered with state and onSelect as keys, so the list content is rebuilt only when
            // one of them changes, not on every recomposition.
            LazyColumnSection(
                modifier = listModifier,
                content = remember(state, onSelect) { ProductListContent(1, state, onSelect) }
            )
        }

        DataState.Error -> {
            NoDataPlaceholder(null)
        }

        DataState.Loading -> {
            ContentPlaceholder(modifier = Modifier.fillMaxSize().padding(20.dp))
        }
    }

    if (state is DataState.Data) {
        // Separates the card list from the toolbar; the error and loading placeholders get no
        // divider.
        Divider()
    }

    ToolbarWithIcon(title = stringResource(R.string.mange_cards), onBack, modifier = Modifier.padding(20.dp), icon = com.evvolio.android.R.drawable.ic_close)
}
