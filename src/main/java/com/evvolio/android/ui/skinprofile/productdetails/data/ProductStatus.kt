/*
 * Maps the numeric codes 1 to 4 to ordered status levels and picks a theme color for each level
 * while composing. The color is recomputed on every call and follows the current dark or light
 * theme. The empty companion object lets the `fromInt` extension be called as
 * `ProductStatus.fromInt(code)`.
 */
package com.evvolio.android.ui.skinprofile.productdetails.data

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme4.EvvolioColors as ThemeColors
import app.theme4.isDarkTheme

/**
 * Product status indicator.
 */
@Keep
enum class ProductStatus(
    val code: Int,
) {
    BAD(1),
    POOR(2),
    GOOD(3),
    EXCELLENT(4),
    ;

    /**
     * Get the color associated with the current [ProductStatus]
     */
    @Composable
    fun getColor(): Color =
        when (this) {
            BAD -> Color((if (isDarkTheme()) ThemeColors.dark.error.main else ThemeColors.light.error.main).toULong())
            POOR -> Color((if (isDarkTheme()) ThemeColors.dark.warning.main else ThemeColors.light.warning.main).toULong())
            GOOD -> Color((if (isDarkTheme()) ThemeColors.dark.primary.main else ThemeColors.light.primary.main).toULong())
            EXCELLENT -> Color((if (isDarkTheme()) ThemeColors.dark.primary.dark else ThemeColors.light.primary.dark).toULong())
        }

    /**
     * Declared only so that the top-level `fromInt` extension has a receiver to attach to.
     */
    companion object
}

/** The status whose [ProductStatus.code] is [code]; an unknown code throws. */
fun ProductStatus.Companion.fromInt(code: Int): ProductStatus = ProductStatus.entries.first { it.code == code }
