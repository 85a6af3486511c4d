package app.theme4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui.DefaultThemeFactory;

public abstract class ThemeLocals {
    public static final ProvidableCompositionLocal darkThemeLocal;

    static {
        DefaultThemeFactory factory = new DefaultThemeFactory(7);
        darkThemeLocal = new ProvidableCompositionLocal(factory);
    }

    /**
     * Throws if composer is not a ComposerImpl or if the stored Boolean is null.
     */
    public static final boolean isDarkTheme(Composer composer) {
        ProvidableCompositionLocal local = ThemeLocals.darkThemeLocal;
        return (Boolean) ((ComposerImpl) composer).consume(local);
    }
}
