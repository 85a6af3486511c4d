package app.theme4;

import G0.e1_2;
import G0.q_2;

import app.ui.DefaultThemeFactory;

public abstract class ThemeLocals {
    public static final e1_2 darkThemeLocal;

    static {
        DefaultThemeFactory factory = new DefaultThemeFactory(7);
        darkThemeLocal = new e1_2(factory);
    }

    /**
     * Throws if composer is not a q_2 or if the stored Boolean is null.
     */
    public static final boolean isDarkTheme(G0.m composer) {
        e1_2 local = ThemeLocals.darkThemeLocal;
        return (Boolean) ((q_2) composer).l(local);
    }
}
