package app.debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Adds the launcher shortcut to the development configuration while the developer flag is set and
 * removes it when the flag is cleared.
 */
class ApplyDeveloperShortcutUseCase(val context: Context) {
    operator fun invoke(enabled: Boolean) {
        if (enabled) {
            val shortcut = ShortcutInfoCompat.Builder(context, "dev_config")
                .setShortLabel("Dev Config")
                .setLongLabel("Open the Development Configuration")
                .setIcon(IconCompat.createWithResource(context, 2131231154))
                .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://development_configuration_screen")))
                .build()
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
        } else {
            ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("dev_config"))
        }
    }
}
