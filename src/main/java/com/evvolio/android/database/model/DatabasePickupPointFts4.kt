/*
 * Full-text row tying a row id and pickup point id to address text.
 */
package com.evvolio.android.database.model

import com.evvolio.android.data.model.PickupPointId

internal data class DatabasePickupPointFts4(
    val rowId: Int,
    val id: PickupPointId,
    val addressFts: String
)
