/*
 * Immutable set of six primary colors (main, dark, darkest, lightest, light and limited), with
 * LIGHT and DARK instances held as packed Compose color longs. equals, hashCode and toString take
 * the fields in that constructor order.
 */
package app.theme4;


import androidx.compose.ui.graphics.ColorKt;



public final class PrimaryColors {
    public static final PrimaryColors LIGHT = new PrimaryColors(ColorKt.Color(4279544904L), ColorKt.Color(4279081533L), ColorKt.Color(4278474271L),
            ColorKt.Color(4292803047L), ColorKt.Color(4289392578L), ColorKt.Color(4280272729L));
    /**
     * DARK reuses four LIGHT values in new roles: its main is LIGHT.limited, its dark is
     * LIGHT.main, and its darkest and lightest are LIGHT's lightest and darkest swapped. Only
     * light and limited are new.
     */
    public static final PrimaryColors DARK = new PrimaryColors(ColorKt.Color(4280272729L), ColorKt.Color(4279544904L), ColorKt.Color(4292803047L),
            ColorKt.Color(4278474271L), ColorKt.Color(4278611753L), ColorKt.Color(4284998289L));
    public final long main;
    public final long dark;
    public final long darkest;
    public final long lightest;
    public final long light;
    /**
     * Sixth and last field; it is the last term in equals, hashCode and toString.
     */
    public final long limited;

    /**
     * Six longs taken by position with no checks, so two swapped arguments compile silently.
     */
    public PrimaryColors(long main, long dark, long darkest, long lightest, long light, long limited) {
        this.main = main;
        this.dark = dark;
        this.darkest = darkest;
        this.lightest = lightest;
        this.light = light;
        this.limited = limited;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null; because the class is final, only PrimaryColors can pass.
        if (!(obj instanceof PrimaryColors)) {
            return false;
        }
        PrimaryColors primaryColors = (PrimaryColors) obj;
        if (this.main != primaryColors.main) {
            return false;
        }
        if (this.dark != primaryColors.dark) {
            return false;
        }
        if (this.darkest != primaryColors.darkest) {
            return false;
        }
        if (this.lightest != primaryColors.lightest) {
            return false;
        }
        if (this.light != primaryColors.light) {
            return false;
        }
        if (this.limited != primaryColors.limited) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as folding main through limited with factor 31, so main is weighted by 31^5 =
        // 28629151; Long.hashCode xors each long's high and low 32 bits.
        return Long.hashCode(this.limited) + 31 * (Long.hashCode(this.light) + 31 * (Long.hashCode(this.lightest) + 31 * (Long.hashCode(this.darkest) + 31 * (Long.hashCode(this.dark) + 31 * Long.hashCode(this.main)))));
    }

    @Override
    public final String toString() {
        String mainText = ColorValues.colorText(this.main);
        String darkText = ColorValues.colorText(this.dark);
        String darkestText = ColorValues.colorText(this.darkest);
        String lightestText = ColorValues.colorText(this.lightest);
        String lightText = ColorValues.colorText(this.light);
        String limitedText = ColorValues.colorText(this.limited);
        // Colors are rendered by ColorValues.colorText, and limited is appended last, giving
        // PrimaryColors(main=…, …, light=…, limited=…).
        StringBuilder intNoConnection = new StringBuilder("PrimaryColors(main=").append(mainText).append(", dark=").append(darkText).append(", darkest=");
        intNoConnection.append(darkestText).append(", lightest=").append(lightestText).append(", light=");
        intNoConnection.append(lightText);
        intNoConnection.append(", limited=");
        intNoConnection.append(limitedText);
        intNoConnection.append(")");
        return intNoConnection.toString();
    }
}
