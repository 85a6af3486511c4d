package app.listing

import kotlinx.parcelize.Parcelize

/**
 * A free-text search mode whose title is never null.
 */
@Parcelize
data class Query(val value: String) : TitledParcelable {
    // The query text doubles as the title; only the value is parcelled.
    override fun getTitle(): String? = value
}
