package app.theme4;

import Z0.z_2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.datastore.preferences.protobuf.X_2;

import app.account.CommonUtils;



/**
 * Five premium shades per theme, passed by position as longs. Swapped arguments still compile.
 */
public final class PremiumColors {
    public static final PremiumColors LIGHT = new PremiumColors(ColorKt.Color(4293442592L), ColorKt.Color(4292389906L), ColorKt.Color(4283384836L),
            ColorKt.Color(4294965470L), ColorKt.Color(4294961562L));
    /**
     * main and dark are identical in both themes, while darkest and lightest trade places. Apart
     * from that, only light differs.
     */
    public static final PremiumColors DARK = new PremiumColors(ColorKt.Color(4293442592L), ColorKt.Color(4292389906L), ColorKt.Color(4294965470L),
            ColorKt.Color(4283384836L), ColorKt.Color(4286409732L));
    public final long main;
    public final long dark;
    public final long darkest;
    public final long lightest;
    public final long light;

    public PremiumColors(long main, long dark, long darkest, long lightest, long light) {
        this.main = main;
        this.dark = dark;
        this.darkest = darkest;
        this.lightest = lightest;
        this.light = light;
    }

    /**
     * Compares all five fields in declaration order. A new field must also be added to hashCode
     * and toString.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumColors)) {
            return false;
        }
        PremiumColors premiumColors = (PremiumColors) obj;
        if (!z_2.c(this.main, premiumColors.main)) {
            return false;
        }
        if (!z_2.c(this.dark, premiumColors.dark)) {
            return false;
        }
        if (!z_2.c(this.darkest, premiumColors.darkest)) {
            return false;
        }
        if (!z_2.c(this.lightest, premiumColors.lightest)) {
            return false;
        }
        if (!z_2.c(this.light, premiumColors.light)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = z_2.l;
        return Long.hashCode(this.light) + X_2.d(X_2.d(X_2.d(Long.hashCode(this.main) * 31, 31, this.dark), 31, this.darkest), 31, this.lightest);
    }

    @Override
    public final String toString() {
        String mainText = z_2.i(this.main);
        String darkText = z_2.i(this.dark);
        String darkestText = z_2.i(this.darkest);
        String lightestText = z_2.i(this.lightest);
        String lightText = z_2.i(this.light);
        StringBuilder intNoConnection = new StringBuilder("PremiumColors(main=").append(mainText).append(", dark=").append(darkText).append(", darkest=");
        CommonUtils.appendStrings(intNoConnection, darkestText, ", lightest=", lightestText, ", light=");
        return intNoConnection.append(lightText).append(")").toString();
    }
}
