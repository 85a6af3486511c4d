/*
 * Navigation arguments identifying an article detail screen by title and id.
 */
package article2

import com.evvolio.android.data.model.BannerDetailId

data class ArticleDetailNavArgs(
    val title: String,
    val id: BannerDetailId,
)
