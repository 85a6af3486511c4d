/*
 * Applies a night mode constant app-wide as the AppCompatDelegate default night mode.
 */
package app.theme

import androidx.appcompat.app.AppCompatDelegate

internal class NightModeApplier {
    suspend operator fun invoke(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
