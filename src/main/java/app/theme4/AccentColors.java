/*
 * Holds three fixed accent colors as packed Compose color longs, built once by the static
 * initializer and read straight from the static fields.
 */
package app.theme4;

import androidx.compose.ui.graphics.ColorKt;


public final class AccentColors {
    public static final AccentColors INSTANCE = new AccentColors();
    public static final long accentColorOne;
    public static final long accentColorTwo;
    public static final long accentColorThree;

    static {
        accentColorOne = ColorKt.Color(4294961150L);
        accentColorTwo = ColorKt.Color(4289692590L);
        accentColorThree = ColorKt.Color(4281408315L);
    }
}
