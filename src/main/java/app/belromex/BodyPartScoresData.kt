package app.belromex

import com.evvolio.android.data.model.BelroMex
import com.evvolio.android.data.model.Personalization

/** The product's body-part scores, with the personalization they came from when there is one. */
data class BodyPartScoresData(
    val personalization: Personalization?,
    val scores: List<BelroMex>,
)
