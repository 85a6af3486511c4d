/*
 * Holds an article's title and its content blocks, empty by default.
 */
package article2

import com.evvolio.android.data.model.BannerDetail.Content as ArticleDetailContent

data class ArticleDetailData(
    val title: String,
    val contents: List<ArticleDetailContent> = emptyList(),
)
