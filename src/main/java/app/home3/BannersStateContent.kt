/*
 * Chooses what the banner area shows for each state of the banner data: a placeholder loader,
 * nothing, or the loaded list.
 */
package app.home3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.home4.Banner
import app.home4.HomeData
import com.evvolio.android.data.model.DataState

class BannersStateContent(
    val viewModel: HomeData,
    val onBannerClick: (Banner?) -> Unit
) {
    @Composable
    fun AnimatedContentScope.Content(state: DataState<List<Banner>>) {
        when (state) {
            DataState.Loading -> LoadingIndicator(null, viewModel.bannerPlaceholder)
            // An error renders nothing, so the banner area stays empty.
            DataState.Error -> Unit
            is DataState.Data -> state
                .data
                .ListWithDividers(onBannerClick, null)
        }
    }
}
