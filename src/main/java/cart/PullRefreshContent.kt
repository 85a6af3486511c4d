/*
 * Renders the body of the cart's pull-to-refresh layout from a cart state and a set of callbacks.
 * An empty item list shows an info illustration with localized title and message; otherwise all
 * callbacks are handed unchanged to CartContent in the layout scope.
 */
package cart

import androidx.compose.runtime.Composable
import callbacks.ClickCallback
import cart2.CartData
import cartui.CartContent
import cartui.cartContentModifier
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.PartnerId
import app.ui.util.UiHelpers
import refresh.PullRefreshLayoutScope
import resources.localizedString
import app.theme4.Illustrations
import app.theme4.isDarkTheme

/**
 * Content of the cart's pull-to-refresh layout: an empty state when the cart has no items, the cart otherwise.
 */
class PullRefreshContent(
    val state: DataState<CartData>,
    val topBar: ClickCallback,
    val bottomBar: ClickCallback,
    val onRefresh: (PartnerId) -> Unit,
    val onDismiss: (String) -> Unit,
    val onSelect: (SelectProductSource) -> Unit,
    val onEdit: (CartProductItem) -> Unit,
    val onDelete: (CartProductItem) -> Unit,
    val onShare: (CartProductItem) -> Unit,
    val emptyAction: ClickCallback,
    val errorAction: ClickCallback,
    val extra: ClickCallback,
) {

    @Composable
    operator fun invoke(scope: PullRefreshLayoutScope) {
        // The cast throws ClassCastException for Error or Loading, so this must only be invoked
        // while the state holds data.
        val data = state as DataState.Data<CartData>
        if (data.data.items.isEmpty()) {
            // The illustration set follows the current theme, dark or light.
            val illustrations = if (isDarkTheme()) Illustrations.dark else Illustrations.light
            val title = localizedString(R.string.cart_empty_title)
            val description = localizedString(R.string.cart_empty_message)
            val modifier = cartContentModifier()
            UiHelpers.InfoDialog(illustrations.noResults, title, description, modifier)
        } else {
            // Callbacks are forwarded positionally, so their order must match CartContent's
            // parameters.
            scope.CartContent(
                data.data,
                topBar,
                bottomBar,
                onRefresh,
                onDismiss,
                onSelect,
                onEdit,
                onDelete,
                onShare,
                emptyAction,
                errorAction,
                extra,
            )
        }
    }
}
