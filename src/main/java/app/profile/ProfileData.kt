/*
 * Holds the profile's display values and feature flags. Its toString prints every field under a
 * short label.
 */
package app.profile

import com.evvolio.android.data.model.CompletionState

/**
 * Only nickName is nullable. Equality and hashing still cover all seven properties, and toString
 * prints them in declaration order.
 */
data class ProfileData(
    val firstName: String,
    val nickName: String?,
    val isPersonalizationAvailable: Boolean,
    val hasReviews: Boolean,
    val personalizationCompletionState: CompletionState,
    val showProfileMarketplace: Boolean,
    val showDevelopmentConfiguration: Boolean,
) {

    // Rendered under the short type name "Data".
    override fun toString(): String =
        "Data(firstName=$firstName, nickName=$nickName, isPersonalizationAvailable=$isPersonalizationAvailable" +
            ", hasReviews=$hasReviews, personalizationCompletionState=$personalizationCompletionState" +
            ", showProfileMarketplace=$showProfileMarketplace" +
            ", showDevelopmentConfiguration=$showDevelopmentConfiguration)"
}
