package app.analysis

import com.evvolio.android.data.model.BelroMex

/** The scores of a product's body parts, one per body part, as BelroMexMapper.toBodyPartScores builds them. */
typealias BodyPartScores = List<BelroMex>
