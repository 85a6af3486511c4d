package com.evvolio.android.ui.customlist.network

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.evvolio.android.ui.customlist.network.model.ColorInt
import java.util.Locale

class ColorIntAdapter {
    companion object {
        /**
         * Pattern to match hex color strings in the format #RGB
         * Captures each hex digit in groups 1, 2, and 3
         */
        private val hexColorPattern = Regex("^#([0-9A-Fa-f])([0-9A-Fa-f])([0-9A-Fa-f])$")
    }

    @FromJson
    fun fromJson(color: String): ColorInt {
        val match = hexColorPattern.matchEntire(color)
        // Strings not in #RGB form go straight to Color.parseColor, which throws
        // IllegalArgumentException on formats it doesn't know.
        var colorString = color

        // Convert 3-digit hex color to 6-digit format (#RGB -> #RRGGBB)
        if (match != null) {
            val (red, green, blue) = match.destructured

            // Example: #0F8 becomes #00FF88.
            colorString = "#$red$red$green$green$blue$blue"
        }

        return ColorInt(Color.parseColor(colorString))
    }

    @ToJson
    fun toJson(color: ColorInt): String {
        // Always writes six uppercase hex digits, so alpha is lost on a round trip: 0x80FF0000
        // becomes #FF0000.
        return String.format(
            /*  locale = */ Locale.US,
            /*  format = */ "#%06X",
            /* ...args = */ (0xFFFFFF and color.value) // Mask out the alpha channel
        )
    }
}
