/*
 * Immutable set of five warning colors (main, dark, darkest, lightest and light), with LIGHT and
 * DARK instances held as packed Compose color longs. equals, hashCode and toString take the fields
 * in that constructor order.
 */
package app.theme4;


import androidx.compose.ui.graphics.ColorKt;




public final class WarningColors {
    public static final WarningColors LIGHT = new WarningColors(ColorKt.Color(4294149664L), ColorKt.Color(4293030927L), ColorKt.Color(4285543936L),
            ColorKt.Color(4294959816L), ColorKt.Color(4294952336L));
    /**
     * DARK reuses LIGHT values in other roles: its dark is LIGHT.main, and its darkest and
     * lightest are LIGHT's lightest and darkest swapped.
     */
    public static final WarningColors DARK = new WarningColors(ColorKt.Color(4293694532L), ColorKt.Color(4294149664L), ColorKt.Color(4294959816L),
            ColorKt.Color(4285543936L), ColorKt.Color(4287645702L));
    public final long main;
    public final long dark;
    public final long darkest;
    public final long lightest;
    public final long light;

    /**
     * Five longs taken by position without checks, so swapped arguments compile silently.
     */
    public WarningColors(long main, long dark, long darkest, long lightest, long light) {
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
        // Also rejects null; the class is final, so only WarningColors instances pass.
        if (!(obj instanceof WarningColors)) {
            return false;
        }
        WarningColors warningColors = (WarningColors) obj;
        if (this.main != warningColors.main) {
            return false;
        }
        if (this.dark != warningColors.dark) {
            return false;
        }
        if (this.darkest != warningColors.darkest) {
            return false;
        }
        if (this.lightest != warningColors.lightest) {
            return false;
        }
        if (this.light != warningColors.light) {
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
        // Each color is rendered by ColorValues.colorText, giving WarningColors(main=…, dark=…,
        // darkest=…, lightest=…, light=…).
        String mainText = ColorValues.colorText(this.main);
        String darkText = ColorValues.colorText(this.dark);
        String darkestText = ColorValues.colorText(this.darkest);
        String lightestText = ColorValues.colorText(this.lightest);
        String lightText = ColorValues.colorText(this.light);
        StringBuilder intNoConnection = new StringBuilder("WarningColors(main=").append(mainText).append(", dark=").append(darkText).append(", darkest=");
        intNoConnection.append(darkestText).append(", lightest=").append(lightestText).append(", light=");
        return intNoConnection.append(lightText).append(")").toString();
    }
}
