/*
 * Detail target wrapping a banner detail id, printed as Article(id=...).
 */
package app.home4

import com.evvolio.android.data.model.BannerDetailId

data class ArticleId(val id: BannerDetailId) : DetailId {
    override fun toString(): String {
        return "Article(id=$id)"
    }
}
