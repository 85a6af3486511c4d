/*
 * Maps each ingredient property key found in JSON to an enum constant that bundles the Android
 * resources and polarity used to present it. Moshi reads and writes each constant through its
 * @Json name, so the wire format depends on those strings and not on the Kotlin constant names.
 * Every constant supplies two string pairs, a current and a legacy title and description, plus a
 * normal and a greyed drawable, so callers can pick a wording set and an icon state without any
 * lookup table. The ten harmful properties are declared first and the ten beneficial ones follow,
 * which fixes ordinal and entries order.
 */
package com.evvolio.android.data.model

import com.evvolio.android.R
import com.squareup.moshi.Json

/**
 * All seven values are fixed per constant; the six Int fields are resource IDs from R, imageGreyed
 * is the drawable counterpart of imageResId, and isPositive splits constants into beneficial
 * (true) and harmful (false). Each entry passes its arguments by name, so their order there
 * differs from the parameter order without effect.
 */
enum class IngredientPropertyType(
    val legacyTitleResId: Int,
    val legacyDescriptionResId: Int,
    val titleResId: Int,
    val descriptionResId: Int,
    val imageResId: Int,
    val imageGreyed: Int,
    val isPositive: Boolean,
) {
    /**
     * Each entry carries its own is_ key in the annotation, and no two entries share one.
     */
    @Json(name = "is_alcohol")
    Alcohol(
        titleResId = R.string.ingredient_alcohol_title,
        descriptionResId = R.string.ingredient_alcohol_description,
        legacyTitleResId = R.string.ingredient_alcohol_title_legacy,
        legacyDescriptionResId = R.string.ingredient_alcohol_description_legacy,
        imageResId = R.drawable.bio_spt_alc,
        imageGreyed = R.drawable.bio_spt_alc_grey,
        isPositive = false,
    ),

    /**
     * The JSON key is the singular is_allergen while the constant and its resources use the
     * plural; renaming the constant leaves parsing unchanged.
     */
    @Json(name = "is_allergen")
    Allergens(
        titleResId = R.string.ingredient_allergens_title,
        descriptionResId = R.string.ingredient_allergens_description,
        legacyTitleResId = R.string.ingredient_allergens_title_legacy,
        legacyDescriptionResId = R.string.ingredient_allergens_description_legacy,
        imageResId = R.drawable.bio_spt_al,
        imageGreyed = R.drawable.bio_spt_al_grey,
        isPositive = false,
    ),


    @Json(name = "is_gluten")
    Gluten(
        titleResId = R.string.ingredient_gluten_title,
        descriptionResId = R.string.ingredient_gluten_description,
        legacyTitleResId = R.string.ingredient_gluten_title_legacy,
        legacyDescriptionResId = R.string.ingredient_gluten_description_legacy,
        imageResId = R.drawable.bio_spt_gl,
        imageGreyed = R.drawable.bio_spt_gl_grey,
        isPositive = false,
    ),

    /**
     * The constant name Malassezia matches neither its key is_fungal_acne_feeding nor its fungal
     * resource names, so trace this entry by the key or the resource prefix.
     */
    @Json(name = "is_fungal_acne_feeding")
    Malassezia(
        titleResId = R.string.ingredient_fungal_title,
        descriptionResId = R.string.ingredient_fungal_description,
        legacyTitleResId = R.string.ingredient_fungal_title_legacy,
        legacyDescriptionResId = R.string.ingredient_fungal_description_legacy,
        imageResId = R.drawable.bio_spt_malas,
        imageGreyed = R.drawable.bio_spt_malas_grey,
        isPositive = false,
    ),

    /**
     * Key, constant and resources all use comedogenic, and like the entries above it this one has
     * isPositive false.
     */
    @Json(name = "is_comedogenic")
    Comedogenic(
        titleResId = R.string.ingredient_comedogenic_title,
        descriptionResId = R.string.ingredient_comedogenic_description,
        legacyTitleResId = R.string.ingredient_comedogenic_title_legacy,
        legacyDescriptionResId = R.string.ingredient_comedogenic_description_legacy,
        imageResId = R.drawable.bio_spt_co,
        imageGreyed = R.drawable.bio_spt_co_grey,
        isPositive = false,
    ),

    /**
     * The key is the singular is_sulfate while the constant and string resources are plural; its
     * drawables use the sos abbreviation.
     */
    @Json(name = "is_sulfate")
    Sulfates(
        titleResId = R.string.ingredient_sulfates_title,
        descriptionResId = R.string.ingredient_sulfates_description,
        legacyTitleResId = R.string.ingredient_sulfates_title_legacy,
        legacyDescriptionResId = R.string.ingredient_sulfates_description_legacy,
        imageResId = R.drawable.bio_spt_sos,
        imageGreyed = R.drawable.bio_spt_sos_grey,
        isPositive = false,
    ),

    /**
     * The key is the singular is_paraben while the constant and resources use the plural.
     */
    @Json(name = "is_paraben")
    Parabens(
        titleResId = R.string.ingredient_parabens_title,
        descriptionResId = R.string.ingredient_parabens_description,
        legacyTitleResId = R.string.ingredient_parabens_title_legacy,
        legacyDescriptionResId = R.string.ingredient_parabens_description_legacy,
        imageResId = R.drawable.bio_spt_pb,
        imageGreyed = R.drawable.bio_spt_pb_grey,
        isPositive = false,
    ),

    /**
     * Same singular key and plural name pattern as Parabens; the drawables use the sl
     * abbreviation.
     */
    @Json(name = "is_silicone")
    Silicones(
        titleResId = R.string.ingredient_silicones_title,
        descriptionResId = R.string.ingredient_silicones_description,
        legacyTitleResId = R.string.ingredient_silicones_title_legacy,
        legacyDescriptionResId = R.string.ingredient_silicones_description_legacy,
        imageResId = R.drawable.bio_spt_sl,
        imageGreyed = R.drawable.bio_spt_sl_grey,
        isPositive = false,
    ),

    /**
     * The short key is_peg matches the constant, the string resources and the drawables.
     */
    @Json(name = "is_peg")
    Peg(
        titleResId = R.string.ingredient_peg_title,
        descriptionResId = R.string.ingredient_peg_description,
        legacyTitleResId = R.string.ingredient_peg_title_legacy,
        legacyDescriptionResId = R.string.ingredient_peg_description_legacy,
        imageResId = R.drawable.bio_spt_peg,
        imageGreyed = R.drawable.bio_spt_peg_grey,
        isPositive = false,
    ),

    /**
     * Last constant with isPositive false; the ten constants from Alcohol to here form the harmful
     * group in declaration order.
     */
    @Json(name = "is_fragrance")
    Fragrances(
        titleResId = R.string.ingredient_fragrances_title,
        descriptionResId = R.string.ingredient_fragrances_description,
        legacyTitleResId = R.string.ingredient_fragrances_title_legacy,
        legacyDescriptionResId = R.string.ingredient_fragrances_description_legacy,
        imageResId = R.drawable.bio_spt_fr,
        imageGreyed = R.drawable.bio_spt_fr_grey,
        isPositive = false,
    ),


    /**
     * First constant with isPositive true; it and the nine after it form the beneficial group, so
     * filtering entries by isPositive yields two lists of ten.
     */
    @Json(name = "is_antiaging")
    Antiaging(
        titleResId = R.string.ingredient_antiaging_title,
        descriptionResId = R.string.ingredient_antiaging_description,
        legacyTitleResId = R.string.ingredient_antiaging_title_legacy,
        legacyDescriptionResId = R.string.ingredient_antiaging_description_legacy,
        imageResId = R.drawable.bio_spt_aa,
        imageGreyed = R.drawable.bio_spt_aa_grey,
        isPositive = true,
    ),

    /**
     * The constant is singular while the key is is_antioxidant and the string resources use the
     * plural antioxidants.
     */
    @Json(name = "is_antioxidant")
    Antioxidant(
        titleResId = R.string.ingredient_antioxidants_title,
        descriptionResId = R.string.ingredient_antioxidants_description,
        legacyTitleResId = R.string.ingredient_antioxidants_title_legacy,
        legacyDescriptionResId = R.string.ingredient_antioxidants_description_legacy,
        imageResId = R.drawable.bio_spt_ao,
        imageGreyed = R.drawable.bio_spt_ao_grey,
        isPositive = true,
    ),

    /**
     * The key uses the spelling moisturizing while the constant and resources use moisturising;
     * only the key spelling matters for JSON.
     */
    @Json(name = "is_moisturizing")
    Moisturising(
        titleResId = R.string.ingredient_moisturising_title,
        descriptionResId = R.string.ingredient_moisturising_description,
        legacyTitleResId = R.string.ingredient_moisturising_title_legacy,
        legacyDescriptionResId = R.string.ingredient_moisturising_description_legacy,
        imageResId = R.drawable.bio_spt_md,
        imageGreyed = R.drawable.bio_spt_md_grey,
        isPositive = true,
    ),

    /**
     * Key, constant and resources share the name softening; the drawables use the se abbreviation.
     */
    @Json(name = "is_softening")
    Softening(
        titleResId = R.string.ingredient_softening_title,
        descriptionResId = R.string.ingredient_softening_description,
        legacyTitleResId = R.string.ingredient_softening_title_legacy,
        legacyDescriptionResId = R.string.ingredient_softening_description_legacy,
        imageResId = R.drawable.bio_spt_se,
        imageGreyed = R.drawable.bio_spt_se_grey,
        isPositive = true,
    ),

    /**
     * The drawables use soos, distinct from the sos drawables of Sulfates, so the two icons must
     * not be swapped when editing.
     */
    @Json(name = "is_soothing")
    Soothing(
        titleResId = R.string.ingredient_soothing_title,
        descriptionResId = R.string.ingredient_soothing_description,
        legacyTitleResId = R.string.ingredient_soothing_title_legacy,
        legacyDescriptionResId = R.string.ingredient_soothing_description_legacy,
        imageResId = R.drawable.bio_spt_soos,
        imageGreyed = R.drawable.bio_spt_soos_grey,
        isPositive = true,
    ),

    /**
     * Read from is_acne_removing, whose wording differs from the constant and the acnefighting
     * resource names.
     */
    @Json(name = "is_acne_removing")
    Acnefighting(
        titleResId = R.string.ingredient_acnefighting_title,
        descriptionResId = R.string.ingredient_acnefighting_description,
        legacyTitleResId = R.string.ingredient_acnefighting_title_legacy,
        legacyDescriptionResId = R.string.ingredient_acnefighting_description_legacy,
        imageResId = R.drawable.bio_spt_af,
        imageGreyed = R.drawable.bio_spt_af_grey,
        isPositive = true,
    ),

    @Json(name = "is_healing")
    Healing(
        titleResId = R.string.ingredient_healing_title,
        descriptionResId = R.string.ingredient_healing_description,
        legacyTitleResId = R.string.ingredient_healing_title_legacy,
        legacyDescriptionResId = R.string.ingredient_healing_description_legacy,
        imageResId = R.drawable.bio_spt_hel,
        imageGreyed = R.drawable.bio_spt_hel_grey,
        isPositive = true,
    ),

    @Json(name = "is_whitening")
    Whitening(
        titleResId = R.string.ingredient_whitening_title,
        descriptionResId = R.string.ingredient_whitening_description,
        legacyTitleResId = R.string.ingredient_whitening_title_legacy,
        legacyDescriptionResId = R.string.ingredient_whitening_description_legacy,
        imageResId = R.drawable.bio_spt_wt,
        imageGreyed = R.drawable.bio_spt_wt_grey,
        isPositive = true,
    ),

    /**
     * The drawables use the ba abbreviation, which does not follow the constant name, so find them
     * through this entry rather than by name.
     */
    @Json(name = "is_antiseptic")
    Antiseptic(
        titleResId = R.string.ingredient_antiseptic_title,
        descriptionResId = R.string.ingredient_antiseptic_description,
        legacyTitleResId = R.string.ingredient_antiseptic_title_legacy,
        legacyDescriptionResId = R.string.ingredient_antiseptic_description_legacy,
        imageResId = R.drawable.bio_spt_ba,
        imageGreyed = R.drawable.bio_spt_ba_grey,
        isPositive = true,
    ),

    /**
     * Last constant; the key is is_uv_filter while the constant and resources use only uv, so the
     * _filter suffix must stay in the annotation for parsing.
     */
    @Json(name = "is_uv_filter")
    Uv(
        titleResId = R.string.ingredient_uv_title,
        descriptionResId = R.string.ingredient_uv_description,
        legacyTitleResId = R.string.ingredient_uv_title_legacy,
        legacyDescriptionResId = R.string.ingredient_uv_description_legacy,
        imageResId = R.drawable.bio_spt_uv,
        imageGreyed = R.drawable.bio_spt_uv_grey,
        isPositive = true,
    ),

}
