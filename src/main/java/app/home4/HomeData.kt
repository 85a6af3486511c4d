/*
 * Holds the home state as one immutable value: greeting names, banners, skin profile, products,
 * discounted categories, orders and reviews, with each section a DataState that starts at Loading,
 * plus display flags and an optional modal.
 */
package app.home4

import app.home4.CountryChange as HomeModal
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState

/**
 * marketplaceEnabled is the only property without a default, so every construction must pass it.
 */
data class HomeData(
    val nickName: String? = null,
    val firstName: String? = null,
    val placeholderBannerCount: Int = 3,
    val banners: DataState<Any> = DataState.Loading,
    val skinProfile: CompletionState? = null,
    val marketplaceEnabled: Boolean,
    val placeholderProducts: Boolean = true,
    val products: DataState<Any> = DataState.Loading,
    val discountedCategories: DataState<Any> = DataState.Loading,
    val orders: DataState<Any> = DataState.Loading,
    val reviews: DataState<Any> = DataState.Loading,
    val showPullToRefresh: Boolean = false,
    val scrollToReviews: Boolean = false,

    val modal: HomeModal? = null,
)
