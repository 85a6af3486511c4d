/*
 * Routes a product-detail navigation event. Without a productId, it passes the search route for
 * the event's searchProductId to scope.W. With one, it opens the order detail, binding the search
 * route and the fines and clarify callbacks to the event's ids.
 */
package app.history

import app.navigation2.AppNavigator
import app.ui.orderdetail.openOrderDetail
import gh.W
import history.NavigateToProductDetail
import com.ramcosta.composedestinations.spec.Direction
import productsearch.ProductSearchArgs

internal fun NavigateToProductDetail.handleEvent(
    scope: AppNavigator,
    searchRoute: (ProductSearchArgs) -> Direction,
    onAddFines: (String) -> Unit,
    onClarify: (String) -> Unit
) {

    val productId = this.productId
    val searchProductId = this.searchProductId

    if (productId == null) {
        scope.W(searchRoute(ProductSearchArgs(searchProductId)))
    } else {
        openOrderDetail(
            scope,
            productId,
            marketPlaceEnable,
            { searchRoute(ProductSearchArgs(searchProductId)) },
            { onAddFines(productId) },
            { onClarify(productId) }
        )
    }
}
