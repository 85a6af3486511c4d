/*
 * Holds a skin overview together with the selected body part.
 */
package skin

import com.evvolio.android.data.model.SkinBodyPart
import com.evvolio.android.data.model.SkinOverview

data class SkinOverviewData(
    val skinProfile: SkinOverview,
    val selectedBodyPart: SkinBodyPart
)
