package app.listing

import kotlinx.parcelize.Parcelize

/**
 * A Parcelable search mode keyed by an Int brand id.
 */
@Parcelize
data class Brand(
    val id: Int,
    override val title: String
) : TitledParcelable
