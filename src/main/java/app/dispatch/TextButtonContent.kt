/*
 * Draws a button label by reading a string resource and showing it centered, with the button text
 * style from the typography of the theme read from the LocalAppTheme composition local.
 */
package app.dispatch

import app.theme4.AppTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppThemeLocals

/**
 * Content of a text button: a centered label styled from the app theme.
 */
object TextButtonContent : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // When the changed flags mark the input as unchanged and the composer is skipping, the
        // whole group is skipped and no Text is emitted.
        if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val label = stringResource(2131953321, currentComposer, 0)
            val textAlign = TextAlign.Center
            val themeLocal = AppThemeLocals.LocalAppTheme
            Text(
                label, null, 0L, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                ((currentComposer as Composer).consume(themeLocal) as AppTheme).typography.button,
                currentComposer, 0, 0, 65022
            )
        }
        return Unit
    }
}
