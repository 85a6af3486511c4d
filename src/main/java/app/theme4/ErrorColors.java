/*
 * Immutable set of five error colors with a LIGHT and a DARK instance, held as packed Compose
 * color longs. equals, hashCode and toString all take the fields in constructor order: main, dark,
 * subtle, strong, light.
 */
package app.theme4;


import androidx.compose.ui.graphics.ColorKt;




public final class ErrorColors {
    public static final ErrorColors LIGHT = new ErrorColors(ColorKt.Color(4292288030L), ColorKt.Color(4291432464L), ColorKt.Color(4294958300L),
            ColorKt.Color(4285531654L), ColorKt.Color(4294620597L));
    /**
     * DARK reuses LIGHT values in other roles: its dark equals LIGHT.main, and its subtle and
     * strong are LIGHT's strong and subtle swapped.
     */
    public static final ErrorColors DARK = new ErrorColors(ColorKt.Color(4294265161L), ColorKt.Color(4292288030L), ColorKt.Color(4285531654L),
            ColorKt.Color(4294958300L), ColorKt.Color(4287761163L));
    public final long main;
    public final long dark;
    public final long subtle;
    public final long strong;
    public final long light;

    /**
     * All five arguments are longs taken by position with no checks, so swapping two of them still
     * compiles.
     */
    public ErrorColors(long main, long dark, long subtle, long strong, long light) {
        this.main = main;
        this.dark = dark;
        this.subtle = subtle;
        this.strong = strong;
        this.light = light;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorColors)) {
            return false;
        }
        ErrorColors errorColors = (ErrorColors) obj;
        if (this.main != errorColors.main) {
            return false;
        }
        if (this.dark != errorColors.dark) {
            return false;
        }
        if (this.subtle != errorColors.subtle) {
            return false;
        }
        if (this.strong != errorColors.strong) {
            return false;
        }
        if (this.light != errorColors.light) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as folding main, dark, subtle, strong and light with a factor of 31, so main
        // carries weight 31^4 = 923521; Long.hashCode xors each long's two 32-bit halves.
        return Long.hashCode(this.light) + 31 * (Long.hashCode(this.strong) + 31 * (Long.hashCode(this.subtle) + 31 * (Long.hashCode(this.dark) + 31 * Long.hashCode(this.main))));
    }

    @Override
    public final String toString() {
        // Each color is rendered through ColorValues.colorText rather than as its raw long, giving
        // ErrorColors(main=…, dark=…, subtle=…, strong=…, light=…).
        String mainText = ColorValues.colorText(this.main);
        String darkText = ColorValues.colorText(this.dark);
        String subtleText = ColorValues.colorText(this.subtle);
        String strongText = ColorValues.colorText(this.strong);
        String lightText = ColorValues.colorText(this.light);
        StringBuilder intNoConnection = new StringBuilder("ErrorColors(main=").append(mainText).append(", dark=").append(darkText).append(", subtle=");
        intNoConnection.append(subtleText).append(", strong=").append(strongText).append(", light=");
        return intNoConnection.append(lightText).append(")").toString();
    }
}
