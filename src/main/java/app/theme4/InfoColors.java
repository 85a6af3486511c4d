package app.theme4;

import Z0.z_2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.datastore.preferences.protobuf.X_2;

import app.account.CommonUtils;



/**
 * Five info shades per theme, passed by position as longs. Swapped arguments still compile.
 */
public final class InfoColors {
    public static final InfoColors LIGHT = new InfoColors(ColorKt.Color(4281237489L), ColorKt.Color(4279988973L), ColorKt.Color(4278530416L),
            ColorKt.Color(4293193727L), ColorKt.Color(4290829055L));
    /**
     * DARK uses LIGHT.main as its dark shade. Compared with LIGHT, darkest and lightest trade
     * places.
     */
    public static final InfoColors DARK = new InfoColors(ColorKt.Color(4283734005L), ColorKt.Color(4281237489L), ColorKt.Color(4293193727L),
            ColorKt.Color(4278530416L), ColorKt.Color(4278798238L));
    public final long main;
    public final long dark;
    public final long darkest;
    public final long lightest;
    public final long light;

    public InfoColors(long main, long dark, long darkest, long lightest, long light) {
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
        if (!(obj instanceof InfoColors)) {
            return false;
        }
        InfoColors infoColors = (InfoColors) obj;
        if (!z_2.c(this.main, infoColors.main)) {
            return false;
        }
        if (!z_2.c(this.dark, infoColors.dark)) {
            return false;
        }
        if (!z_2.c(this.darkest, infoColors.darkest)) {
            return false;
        }
        if (!z_2.c(this.lightest, infoColors.lightest)) {
            return false;
        }
        if (!z_2.c(this.light, infoColors.light)) {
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
        StringBuilder intNoConnection = new StringBuilder("InfoColors(main=").append(mainText).append(", dark=").append(darkText).append(", darkest=");
        CommonUtils.appendStrings(intNoConnection, darkestText, ", lightest=", lightestText, ", light=");
        return intNoConnection.append(lightText).append(")").toString();
    }
}
