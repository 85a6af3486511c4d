package app.buttons

import D0.f0_2
import Z0.z_2

/**
 * Leaving borderColor at z_2.k means EvvolioButtonContent draws no border.
 */
data class EvvolioButtonColors(
    val colors: f0_2,
    val borderColor: z_2 = z_2.k,
    val tintIcon: Boolean = true
)
