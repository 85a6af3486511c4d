/*
 * Renders a MeasuringUnit as a locale-formatted number, a space, then the unit type.
 */
package com.evvolio.android.data.model

import android.icu.text.NumberFormat

fun MeasuringUnit.format(): String {
    // Shows at most three decimals and no trailing zeros, so size 2.5 with type "ml" gives "2.5
    // ml" in an English locale.
    val format = NumberFormat.getInstance().apply {
        this.maximumFractionDigits = 3
        this.minimumFractionDigits = 0
    }
        .format(
            this.size
        )
    return "${format} ${this.type}"
}
