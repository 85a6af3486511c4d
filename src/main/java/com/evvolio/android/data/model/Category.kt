package com.evvolio.android.data.model

import com.squareup.moshi.Json

/**
 * Holds all the information of the category.
 *
 * @property id is category id.
 * @property imageUrl is category image url.
 * @property text is category name.
 * @property numberOfProducts is number of products the category contains.
 * @property isPersonalizationEnabled is true to personalize category.
 * @property subCategories is subCategories with given category's id.
 */
data class Category(
    val id: CategoryId,
    val imageUrl: String,
    val text: String,
    val numberOfProducts: Int,
    @Json(name = "isPersonalisationEnabled") val isPersonalizationEnabled: Boolean,
    val subCategories: List<SubCategory>?,
    val backgroundColor: Color? = null,
    @Json(name = "imageUrlv2") val imageUrlV2: String? = null,
) {
    /** The id's wrapped value, under the name that Java calls for the id. */
    @JvmName("getId_6e_pMO8")
    fun idValue(): Int = id.value

    /**
     * Values are parsed from the hyphenated names in the Json annotations, not the constant names.
     * Moshi's default enum adapter rejects any other name.
     */
    enum class Color {
        @Json(name = "Peach")
        Peach,

        @Json(name = "Light-lavender")
        LightLavender,

        @Json(name = "Soft-blue")
        SoftBlue,

        @Json(name = "Tangerine")
        Tangerine,

        @Json(name = "Dusty-pink")
        DustyPink,

        @Json(name = "Rose-pink")
        RosePink,

        /**
         * The spelling matches the JSON value. Correcting it would stop this constant from
         * matching.
         */
        @Json(name = "Lemoncello")
        Lemoncello,

        @Json(name = "Mint-green")
        MintGreen,

        @Json(name = "Aqua")
        Aqua,
    }
}
