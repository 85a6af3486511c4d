/*
 * Immutable set of five premium colors (main, dark, darkest, lightest and light), with LIGHT and
 * DARK instances held as packed Compose color longs. equals, hashCode and toString take the fields
 * in that constructor order.
 */
package app.theme4;


import androidx.compose.ui.graphics.ColorKt;




public final class PremiumColors {
    public static final PremiumColors LIGHT = new PremiumColors(ColorKt.Color(4293442592L), ColorKt.Color(4292389906L), ColorKt.Color(4283384836L),
            ColorKt.Color(4294965470L), ColorKt.Color(4294961562L));
    /**
     * DARK keeps LIGHT's main and dark unchanged, swaps darkest and lightest, and differs from
     * LIGHT only in light.
     */
    public static final PremiumColors DARK = new PremiumColors(ColorKt.Color(4293442592L), ColorKt.Color(4292389906L), ColorKt.Color(4294965470L),
            ColorKt.Color(4283384836L), ColorKt.Color(4286409732L));
    public final long main;
    public final long dark;
    public final long darkest;
    public final long lightest;
    public final long light;

    /**
     * Five longs taken by position without checks, so swapped arguments compile silently.
     */
    public PremiumColors(long main, long dark, long darkest, long lightest, long light) {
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
        // Also rejects null; the class is final, so only PremiumColors instances pass.
        if (!(obj instanceof PremiumColors)) {
            return false;
        }
        PremiumColors premiumColors = (PremiumColors) obj;
        if (this.main != premiumColors.main) {
            return false;
        }
        if (this.dark != premiumColors.dark) {
            return false;
        }
        if (this.darkest != premiumColors.darkest) {
            return false;
        }
        if (this.lightest != premiumColors.lightest) {
            return false;
        }
        if (this.light != premiumColors.light) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as folding main through light with factor 31, so main carries weight 31^4 = 923521;
        // Long.hashCode xors each long's two 32-bit halves.
        return Long.hashCode(this.light) + 31 * (Long.hashCode(this.lightest) + 31 * (Long.hashCode(this.darkest) + 31 * (Long.hashCode(this.dark) + 31 * Long.hashCode(this.main))));
    }

    @Override
    public final String toString() {
        // Each color is rendered by ColorValues.colorText, giving PremiumColors(main=…, dark=…,
        // darkest=…, lightest=…, light=…).
        String mainText = ColorValues.colorText(this.main);
        String darkText = ColorValues.colorText(this.dark);
        String darkestText = ColorValues.colorText(this.darkest);
        String lightestText = ColorValues.colorText(this.lightest);
        String lightText = ColorValues.colorText(this.light);
        StringBuilder intNoConnection = new StringBuilder("PremiumColors(main=").append(mainText).append(", dark=").append(darkText).append(", darkest=");
        intNoConnection.append(darkestText).append(", lightest=").append(lightestText).append(", light=");
        return intNoConnection.append(lightText).append(")").toString();
    }
}
