/*
 * Immutable set of five info colors (main, dark, darkest, lightest and light), with LIGHT and DARK
 * instances held as packed Compose color longs. equals, hashCode and toString take the fields in
 * that constructor order.
 */
package app.theme4;


import androidx.compose.ui.graphics.ColorKt;




public final class InfoColors {
    public static final InfoColors LIGHT = new InfoColors(ColorKt.Color(4281237489L), ColorKt.Color(4279988973L), ColorKt.Color(4278530416L),
            ColorKt.Color(4293193727L), ColorKt.Color(4290829055L));
    /**
     * DARK reuses LIGHT values in other roles: its dark is LIGHT.main, and its darkest and
     * lightest are LIGHT's lightest and darkest swapped.
     */
    public static final InfoColors DARK = new InfoColors(ColorKt.Color(4283734005L), ColorKt.Color(4281237489L), ColorKt.Color(4293193727L),
            ColorKt.Color(4278530416L), ColorKt.Color(4278798238L));
    public final long main;
    public final long dark;
    public final long darkest;
    public final long lightest;
    public final long light;

    /**
     * Five longs taken by position with no checks, so swapping two arguments compiles silently.
     */
    public InfoColors(long main, long dark, long darkest, long lightest, long light) {
        this.main = main;
        this.dark = dark;
        this.darkest = darkest;
        this.lightest = lightest;
        this.light = light;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null; the class is final, so only InfoColors instances get past this test.
        if (!(obj instanceof InfoColors)) {
            return false;
        }
        InfoColors infoColors = (InfoColors) obj;
        if (this.main != infoColors.main) {
            return false;
        }
        if (this.dark != infoColors.dark) {
            return false;
        }
        if (this.darkest != infoColors.darkest) {
            return false;
        }
        if (this.lightest != infoColors.lightest) {
            return false;
        }
        if (this.light != infoColors.light) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as folding main through light with factor 31, so main is weighted by 31^4 = 923521;
        // Long.hashCode xors the high and low 32 bits of each long.
        return Long.hashCode(this.light) + 31 * (Long.hashCode(this.lightest) + 31 * (Long.hashCode(this.darkest) + 31 * (Long.hashCode(this.dark) + 31 * Long.hashCode(this.main))));
    }

    @Override
    public final String toString() {
        // Colors go through ColorValues.colorText instead of printing the raw longs, giving
        // InfoColors(main=…, dark=…, darkest=…, lightest=…, light=…).
        String mainText = ColorValues.colorText(this.main);
        String darkText = ColorValues.colorText(this.dark);
        String darkestText = ColorValues.colorText(this.darkest);
        String lightestText = ColorValues.colorText(this.lightest);
        String lightText = ColorValues.colorText(this.light);
        StringBuilder intNoConnection = new StringBuilder("InfoColors(main=").append(mainText).append(", dark=").append(darkText).append(", darkest=");
        intNoConnection.append(darkestText).append(", lightest=").append(lightestText).append(", light=");
        return intNoConnection.append(lightText).append(")").toString();
    }
}
