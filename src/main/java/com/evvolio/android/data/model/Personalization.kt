/*
 * A user's completion state, user type and body parts, held together so they can be written to a
 * Parcel.
 */
package com.evvolio.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import skin.UserType

@Parcelize data class Personalization(
    val completionState: CompletionState,
    val userType: UserType,
    val bodyParts: List<BodyPart>
) : Parcelable
