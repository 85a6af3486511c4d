package app.theme

import androidx.appcompat.app.AppCompatDelegate

/**
 * Only persists the mode; the repository's collector applies it.
 */
internal class DarkThemeSetter(private val themeModeFlow: Lazy<ThemeModeRepository>) {
    suspend operator fun invoke() {
        themeModeFlow.value.setThemeMode(AppCompatDelegate.MODE_NIGHT_YES)
    }
}
