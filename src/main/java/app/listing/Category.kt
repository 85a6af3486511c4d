/*
 * Parcelable category pairing a CategoryId with the title its getTitle returns.
 */
package app.listing

import com.evvolio.android.data.model.CategoryId
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: CategoryId,
    private val title: String
) : TitledParcelable {
    override fun getTitle(): String = title
}
