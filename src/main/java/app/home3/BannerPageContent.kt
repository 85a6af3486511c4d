/*
 * Renders one page of the banner pager as a padded, rounded LabeledPanel that shows the banner's
 * image and title.
 */
package app.home3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.dispatch.ActionDispatcher2
import app.dispatch.StateSetter
import app.home4.Banner

class BannerPageContent(
    val banners: List<Banner>,
    val onBannerClick: (Banner?) -> Unit,
    val pagerState: State<Boolean>,
) {
    @Composable
    fun PagerScope.PageContent(page: Int) {
        // The list is indexed directly by page, so the pager's page count must not exceed the
        // number of banners.
        val banner = banners[page]

        LabeledPanel(
            banner.imageUrl,
            Modifier
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(12.dp)),
            remember(onBannerClick, banner) { ActionDispatcher2(26, onBannerClick, banner) },
            remember { StateSetter(5, pagerState) },
            banner.title,
        )
    }
}
