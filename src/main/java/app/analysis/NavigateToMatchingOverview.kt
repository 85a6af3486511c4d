/*
 * Navigation event opening the matching overview for a personalization and body part.
 */
package app.analysis

import com.evvolio.android.data.model.Personalization
import skin.BodyPartType

data class NavigateToMatchingOverview(
    val personalization: Personalization,
    val bodyPartType: BodyPartType
) : ProductNavigationEvent
