/*
 * Parcelable seller keyed by PartnerId, whose optional title getTitle returns unchanged.
 */
package app.listing

import com.evvolio.android.data.model.PartnerId
import kotlinx.parcelize.Parcelize

@Parcelize
data class Seller(
    val id: PartnerId,
    private val title: String?,
) : TitledParcelable {
    override fun getTitle(): String? = title
}
