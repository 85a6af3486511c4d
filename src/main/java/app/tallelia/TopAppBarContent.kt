/*
 * Draws the product screen's toolbar actions: a favorite toggle whose icon follows the current
 * favorite flag and, when the product has a website URL, a share button.
 */
package app.tallelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.belromex.ShoppingProductState
import app.core.CompositionLocals
import app.customlist.products.ActionCallback
import app.home3.ComposeUiHelpers
import app.navigation2.AppNavigator
import app.toolbar.ToolbarComponents
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState

internal class TopAppBarContent(
    private val dataState: State<DataState<ShoppingProductState>>,
    private val viewModel: ShoppingProductViewModel,
    private val sink: AppNavigator,
) : @Composable (Any?) -> Unit {
    @Composable
    override operator fun invoke(p1: Any?) {
        // Nothing is drawn unless the state holds data and is not refreshing, so both buttons
        // vanish during a refresh and while loading or on error.
        val shoppingState = (dataState.value as? DataState.Data<ShoppingProductState>)?.takeUnless { it.refreshing }?.data ?: return
        val favoriteIcon = if (shoppingState.isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outlined
        // The modifier ties the button to a shared element keyed by the product id from the
        // composition local, and that id may be null.
        app.toolbar.ToolbarComponents.ToolbarIconButton(drawableRes = favoriteIcon, onClick = viewModel::onFavoriteButtonClick, modifier = ComposeUiHelpers.sharedElementModifier(modifier = Modifier, id = app.core.CompositionLocals.LocalProductId.current?.value))
        val webUrl = shoppingState.websiteUrl
        if (webUrl != null) {
            ToolbarComponents.ToolbarIconButton(drawableRes = R.drawable.ic_share, onClick = ActionCallback(sink, webUrl, shoppingState, 7))
        }
    }
}
