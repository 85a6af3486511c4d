/*
 * Parcelable brand whose id travels with the title it reports.
 */
package app.listing

import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
    val id: Int,
    private val title: String
) : TitledParcelable {
    override fun getTitle(): String = title
}
