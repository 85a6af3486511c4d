package com.evvolio.android.data.model

import kotlinx.serialization.SerialName

/**
 * Nests recursively; the serialized key spells "Personalisation", unlike the property name.
 */
data class SubCategory(
    val id: CategoryId,
    val text: String?,
    @SerialName(name = "isPersonalisationEnabled") val isPersonalizationEnabled: Boolean?,
    val subCategories: List<SubCategory>?,
    val displaysAllProducts: Boolean?
)
