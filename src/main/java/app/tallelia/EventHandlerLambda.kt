/*
 * Maps each product search event to exactly one action: a route sent through the app navigator,
 * the brand callback, a product detail opening helper, or a product selection on the cart
 * selection view model. Because it is a suspending function object, a flow collector can pass it
 * straight in as its action, as ProductSearchLambda does.
 */
package app.tallelia

import app.belromex.AddedToCart
import app.belromex.BrandProducts
import app.belromex.Favorite
import app.belromex.OpenAddToCartSheet
import app.belromex.ProductDetail
import app.belromex.ProductSearchEvent
import app.belromex.SimpleProductDetail
import app.cart.ProductSelectionViewModel
import app.listing.Brand
import app.navigation.destinations.AddedToCartBottomSheetDestination
import app.navigation.destinations.SimpleScreenDestination
import app.navigation2.AppNavigator
import app.navigation2.DirectionNavigator
import app.navigation2.ProductIdLambda
import app.ui.orderdetail.ProductNavigation

internal class EventHandlerLambda(
    private val sink: AppNavigator,
    private val onNavigate: (Brand) -> Unit,
    private val onAnalysisDirection: (DirectionNavigator) -> Unit,
    private val onShoppingDirection: (DirectionNavigator) -> Unit,
    private val navigator: ProductSelectionViewModel,
) : suspend (ProductSearchEvent) -> Unit {
    override suspend fun invoke(event: ProductSearchEvent) {
        // Only SimpleProductDetail adds fixed arguments, fromSearch = true and
        // ProductIdLambda.LEGACY_DISABLED as its id callback. The other branches forward the event
        // fields unchanged, and both send calls pass null as the second argument.
        when (event) {
            is AddedToCart -> sink.send(to = AddedToCartBottomSheetDestination.buildRoute(productId = event.productId, isFenmeLia = event.fromMeldaLor), null)
            is BrandProducts -> onNavigate(Brand(id = event.brandId, name = event.brand))
            is SimpleProductDetail -> app.ui.orderdetail.ProductNavigation.openSimple(sink = sink, productId = event.productId, fromSearch = true, onNavigate = ProductIdLambda.LEGACY_DISABLED, onAnalysisNavigate = onAnalysisDirection, onShoppingNavigate = onShoppingDirection)
            is ProductDetail -> ProductNavigation.openDetail(sink = sink, product = event.product, onAnalysisNavigate = onAnalysisDirection, onShoppingNavigate = onShoppingDirection)
            is Favorite -> navigator.selectProduct(event.productId)
            // This branch matches by equality rather than by type, since the event carries no
            // data, and it sends a fixed sheet route with no product id.
            OpenAddToCartSheet -> sink.send(to = SimpleScreenDestination.addToCartSheet, null)
        }
    }
}
