/*
 * Fills a lazy list with the home screen's sections in a fixed order: header, optional banners,
 * tiles, optional products and categories, then orders and reviews. Flags decide banners, products
 * and categories. Orders and reviews appear only when their mapped data reports content. Each
 * section is added through ScreenHelpers.putContent under its own string key.
 */
package app.home3

import app.checkout2.SkinContentRenderer
import app.orderdelivery.ComposeContent
import app.search.ui.MappingLambda
import ui.compose.share.ReportCardContent
import app.support.ScreenHelpers
import app.home4.HomeData
import com.evvolio.android.data.model.mapData
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.lazy.LazyListScope

class HomeListContent(
    val showBanners: Boolean,
    val showProducts: Boolean,
    val showCategories: Boolean,
    val viewModel: HomeData,
    val onHeaderClick: () -> Unit,
    val onBannerClick: Function1<Any?, Unit>,
    val onTileClick: Function1<Any?, Unit>,
    val onTileMore: () -> Unit,
    val onProductMore: () -> Unit,
    val onCategoryMore: () -> Unit,
    val onOrderMore: () -> Unit,
    val onProductClick: Function1<Any?, Unit>,
    val onProductFavorite: Function1<Any?, Unit>,
    val onCategoryClick: Function1<Any?, Unit>,
    val onOrderClick: Function1<Any?, Unit>,
    val onReviewAction: Function2<Any?, Any?, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(input: LazyListScope) {
        ScreenHelpers.putContent(input, "header", SkinContentRenderer(19, viewModel, onHeaderClick))
        if (showBanners) {
            ScreenHelpers.putContent(input, "banners", SkinContentRenderer(20, viewModel, onBannerClick))
        }
        // The tiles section is always added, and it also receives the product and category flags
        // together with all four "more" callbacks.
        ScreenHelpers.putContent(
            input,
            "tiles",
            ReportCardContent(viewModel, onTileClick, onTileMore, onProductMore, onCategoryMore, onOrderMore, showProducts, showCategories)
        )
        if (showProducts) {
            ScreenHelpers.putContent(input, "products", ComposeContent(viewModel, onProductClick, onProductFavorite, 11))
        }
        if (showCategories) {
            ScreenHelpers.putContent(input, "categories", ListStateContent(viewModel, onCategoryClick))
        }
        // This check runs each time the list content is built, so the orders section is included
        // or left out according to the orders state at that moment.
        if (viewModel.orders
                .mapData(MappingLambda(26))
                .hasContent(true)
        ) {
            ScreenHelpers.putContent(input, "orders", DetailStateContent(viewModel, onOrderClick))
        }
        // Reviews are checked the same way as orders, with the same mapping, and come last.
        if (viewModel.reviews
                .mapData(MappingLambda(26))
                .hasContent(true)
        ) {
            ScreenHelpers.putContent(input, "reviews", ActionStateContent(viewModel, onReviewAction))
        }
    }
}
