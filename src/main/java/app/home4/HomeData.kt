package app.home4

import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState

/**
 * Every section starts as Loading and the modal as absent; marketplaceEnabled has no default, so
 * each construction must supply it.
 */
data class HomeData(
    val nickName: String? = null,
    val firstName: String? = null,
    val placeholderBannerCount: Int = 3,
    val banners: DataState = DataState.Loading,
    val skinProfile: CompletionState? = null,
    val marketplaceEnabled: Boolean,
    val placeholderProducts: Boolean = true,
    val products: DataState = DataState.Loading,
    val discountedCategories: DataState = DataState.Loading,
    val orders: DataState = DataState.Loading,
    val reviews: DataState = DataState.Loading,
    val showPullToRefresh: Boolean = false,
    val scrollToReviews: Boolean = false,

    val modal: HomeModal? = null,
)
