package app.theme4;

import Z0.z_2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.datastore.preferences.protobuf.X_2;

import app.account.CommonUtils;



/**
 * Five error shades per theme, passed by position as longs. Swapped arguments still compile
 * without any warning.
 */
public final class ErrorColors {
    public static final ErrorColors LIGHT = new ErrorColors(ColorKt.Color(4292288030L), ColorKt.Color(4291432464L), ColorKt.Color(4294958300L),
            ColorKt.Color(4285531654L), ColorKt.Color(4294620597L));
    /**
     * DARK uses the LIGHT main value as its dark shade. Compared with LIGHT, it also swaps subtle
     * and strong.
     */
    public static final ErrorColors DARK = new ErrorColors(ColorKt.Color(4294265161L), ColorKt.Color(4292288030L), ColorKt.Color(4285531654L),
            ColorKt.Color(4294958300L), ColorKt.Color(4287761163L));
    public final long main;
    public final long dark;
    public final long subtle;
    public final long strong;
    public final long light;

    public ErrorColors(long main, long dark, long subtle, long strong, long light) {
        this.main = main;
        this.dark = dark;
        this.subtle = subtle;
        this.strong = strong;
        this.light = light;
    }

    /**
     * Compares all five fields in declaration order and stops at the first mismatch. Any new field
     * must also be added to hashCode and toString.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorColors)) {
            return false;
        }
        ErrorColors errorColors = (ErrorColors) obj;
        if (!z_2.c(this.main, errorColors.main)) {
            return false;
        }
        if (!z_2.c(this.dark, errorColors.dark)) {
            return false;
        }
        if (!z_2.c(this.subtle, errorColors.subtle)) {
            return false;
        }
        if (!z_2.c(this.strong, errorColors.strong)) {
            return false;
        }
        if (!z_2.c(this.light, errorColors.light)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = z_2.l;
        return Long.hashCode(this.light) + X_2.d(X_2.d(X_2.d(Long.hashCode(this.main) * 31, 31, this.dark), 31, this.subtle), 31, this.strong);
    }

    @Override
    public final String toString() {
        String mainText = z_2.i(this.main);
        String darkText = z_2.i(this.dark);
        String subtleText = z_2.i(this.subtle);
        String strongText = z_2.i(this.strong);
        String lightText = z_2.i(this.light);
        StringBuilder intNoConnection = new StringBuilder("ErrorColors(main=").append(mainText).append(", dark=").append(darkText).append(", subtle=");
        CommonUtils.appendStrings(intNoConnection, subtleText, ", strong=", strongText, ", light=");
        return intNoConnection.append(lightText).append(")").toString();
    }
}
