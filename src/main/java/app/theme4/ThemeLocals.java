package app.theme4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeLocals {
    public static final ProvidableCompositionLocal<Boolean> darkThemeLocal = AppThemeKt.getLocalDarkTheme();

    /**
     * Reads LocalDarkTheme, the same local that isDarkTheme() reads.
     */
    public static final boolean isDarkTheme(Composer composer) {
        return composer.consume(darkThemeLocal);
    }
}
