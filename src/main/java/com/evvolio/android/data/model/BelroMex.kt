/*
 * Holds one numeric reading with a four-level rating, tied to a body part and user type.
 */
package com.evvolio.android.data.model

import skin.BodyPartType
import skin.UserType

data class BelroMex(
    val value: Int,
    val status: Status,
    val bodyPartType: BodyPartType,
    val userType: UserType,
) {
    enum class Status {
        Good,
        Medium,
        Bad,
        Unavailable
    }
}
