package app.theme4;

import G0.e1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.DefaultThemeFactory;

public abstract class ThemeLocals {
    public static final e1_2 darkThemeLocal;

    static {
        DefaultThemeFactory factory = new DefaultThemeFactory(7);
        darkThemeLocal = new e1_2(factory);
    }

    /**
     * Throws if composer is not a ComposerImpl or if the stored Boolean is null.
     */
    public static final boolean isDarkTheme(Composer composer) {
        e1_2 local = ThemeLocals.darkThemeLocal;
        return (Boolean) ((ComposerImpl) composer).consume(local);
    }
}
