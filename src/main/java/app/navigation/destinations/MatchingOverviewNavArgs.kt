package app.navigation.destinations

import com.evvolio.android.data.model.Personalization
import skin.BodyPartType

/** Arguments of the matching overview: the user's personalization and, optionally, the body part shown first. */
data class MatchingOverviewNavArgs(
    val personalization: Personalization,
    val selectedBodyPartType: BodyPartType?,
)
