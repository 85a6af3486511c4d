/*
 * Enumerates skin-concern effects an ingredient can have. Each constant carries two Android string
 * resource ids, one for the title and one for the subtitle, plus a flag saying whether the effect
 * is favourable. Moshi maps each constant to and from the snake_case string in its @Json
 * annotation, so the value read or written is fixed by that string and not by the Kotlin constant
 * name. The constants form twelve best/worst pairs over the same concerns, and isPositive is true
 * for every best_ entry and false for every worst_ entry.
 */
package com.evvolio.android.data.model

import androidx.annotation.StringRes
import com.evvolio.android.R
import com.squareup.moshi.Json

/**
 * The two resource ids are integers that must be resolved against the app's strings before
 * display, and they are not text themselves. isPositive alone separates the two groups, so code
 * can filter on it instead of on the constant name.
 */
enum class IngredientEffectType(
    @StringRes
    val titleResId: Int,
    @StringRes
    val subtitleResId: Int,
    val isPositive: Boolean,
) {
    @Json(name = "best_acne")
    BestAcne(
        R.string.ingredient_best_acne_title,
        R.string.ingredient_best_acne_subtitle,
        true,
    ),

    @Json(name = "best_aging")
    BestAging(
        R.string.ingredient_best_aging_title,
        R.string.ingredient_best_aging_subtitle,
        true,
    ),

    @Json(name = "best_brightening")
    BestBrightening(
        R.string.ingredient_best_brightening_title,
        R.string.ingredient_best_brightening_subtitle,
        true,
    ),

    @Json(name = "best_dry")
    BestDry(
        R.string.ingredient_best_dry_title,
        R.string.ingredient_best_dry_subtitle,
        true,
    ),

    @Json(name = "best_eczema")
    BestEczema(
        R.string.ingredient_best_eczema_title,
        R.string.ingredient_best_eczema_subtitle,
        true,
    ),

    @Json(name = "best_irritation")
    BestIrritation(
        R.string.ingredient_best_irritation_title,
        R.string.ingredient_best_irritation_subtitle,
        true,
    ),

    @Json(name = "best_oil")
    BestOil(
        R.string.ingredient_best_oil_title,
        R.string.ingredient_best_oil_subtitle,
        true,
    ),

    @Json(name = "best_pores")
    BestPores(
        R.string.ingredient_best_pores_title,
        R.string.ingredient_best_pores_subtitle,
        true,
    ),

    @Json(name = "best_redness")
    BestRedness(
        R.string.ingredient_best_redness_title,
        R.string.ingredient_best_redness_subtitle,
        true,
    ),

    @Json(name = "best_scars")
    BestScars(
        R.string.ingredient_best_scars_title,
        R.string.ingredient_best_scars_subtitle,
        true,
    ),

    @Json(name = "best_spots")
    BestSpots(
        R.string.ingredient_best_spots_title,
        R.string.ingredient_best_spots_subtitle,
        true,
    ),

    @Json(name = "best_texture")
    BestTexture(
        R.string.ingredient_best_texture_title,
        R.string.ingredient_best_texture_subtitle,
        true,
    ),

    /**
     * From here to the end, every entry passes false and uses ingredient_worst_* strings. The
     * concerns follow the same order as the best_ block, so WorstAcne mirrors BestAcne and
     * WorstTexture mirrors BestTexture.
     */
    @Json(name = "worst_acne")
    WorstAcne(
        R.string.ingredient_worst_acne_title,
        R.string.ingredient_worst_acne_subtitle,
        false,
    ),

    @Json(name = "worst_aging")
    WorstAging(
        R.string.ingredient_worst_aging_title,
        R.string.ingredient_worst_aging_subtitle,
        false,
    ),

    @Json(name = "worst_brightening")
    WorstBrightening(
        R.string.ingredient_worst_brightening_title,
        R.string.ingredient_worst_brightening_subtitle,
        false,
    ),

    @Json(name = "worst_dry")
    WorstDry(
        R.string.ingredient_worst_dry_title,
        R.string.ingredient_worst_dry_subtitle,
        false,
    ),

    @Json(name = "worst_eczema")
    WorstEczema(
        R.string.ingredient_worst_eczema_title,
        R.string.ingredient_worst_eczema_subtitle,
        false,
    ),

    @Json(name = "worst_irritation")
    WorstIrritation(
        R.string.ingredient_worst_irritation_title,
        R.string.ingredient_worst_irritation_subtitle,
        false,
    ),

    @Json(name = "worst_oil")
    WorstOil(
        R.string.ingredient_worst_oil_title,
        R.string.ingredient_worst_oil_subtitle,
        false,
    ),

    @Json(name = "worst_pores")
    WorstPores(
        R.string.ingredient_worst_pores_title,
        R.string.ingredient_worst_pores_subtitle,
        false,
    ),

    @Json(name = "worst_redness")
    WorstRedness(
        R.string.ingredient_worst_redness_title,
        R.string.ingredient_worst_redness_subtitle,
        false,
    ),

    @Json(name = "worst_scars")
    WorstScars(
        R.string.ingredient_worst_scars_title,
        R.string.ingredient_worst_scars_subtitle,
        false,
    ),

    @Json(name = "worst_spots")
    WorstSpots(
        R.string.ingredient_worst_spots_title,
        R.string.ingredient_worst_spots_subtitle,
        false,
    ),

    @Json(name = "worst_texture")
    WorstTexture(
        R.string.ingredient_worst_texture_title,
        R.string.ingredient_worst_texture_subtitle,
        false,
    ),
}
