/*
 * Bundles a profile with gender, tan type, age range, user type and a list of body-part entries.
 */
package com.evvolio.android.data.model

import skin.UserType

data class SkinOverview(
    val profile: Profile,
    val gender: String,
    val tanType: String,
    val ageRange: String,
    val userType: UserType,
    val bodyParts: List<SkinBodyPart>
)
