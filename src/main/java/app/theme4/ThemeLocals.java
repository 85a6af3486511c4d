package app.theme4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;


public abstract class ThemeLocals {
    public static final ProvidableCompositionLocal darkThemeLocal;

    static {
        darkThemeLocal = AppThemeKt.getLocalDarkTheme();
    }

    /**
     * Throws if composer is not a ComposerImpl or if the stored Boolean is null.
     */
    public static final boolean isDarkTheme(Composer composer) {
        ProvidableCompositionLocal local = ThemeLocals.darkThemeLocal;
        return (Boolean) ((ComposerImpl) composer).consume(local);
    }
}
