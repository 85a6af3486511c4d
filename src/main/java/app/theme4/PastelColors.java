package app.theme4;

import Z0.z_2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.datastore.preferences.protobuf.X_2;

import app.account.CommonUtils;



/**
 * Nine pastel shades per theme, passed by position as longs in declaration order. A swapped
 * argument still compiles.
 */
public final class PastelColors {
    /**
     * These constants are named lowercase light and dark, unlike the LIGHT and DARK constants on
     * the other color classes.
     */
    public static final PastelColors light = new PastelColors(ColorKt.Color(4294568156L), ColorKt.Color(4294371583L), ColorKt.Color(4292996607L),
            ColorKt.Color(4294963141L), ColorKt.Color(4294960099L), ColorKt.Color(4294951104L), ColorKt.Color(4294639553L), ColorKt.Color(4293328877L),
            ColorKt.Color(4293328383L));
    public static final PastelColors dark = new PastelColors(ColorKt.Color(4292920753L), ColorKt.Color(4292786932L), ColorKt.Color(4291090679L),
            ColorKt.Color(4294959507L), ColorKt.Color(4294428101L), ColorKt.Color(4294943908L), ColorKt.Color(4293784977L), ColorKt.Color(4290834382L),
            ColorKt.Color(4290966775L));
    public final long peach;
    public final long lightLavender;
    public final long softBlue;
    public final long tangerine;
    public final long dustyPink;
    public final long rosePink;
    public final long lemoncello;
    public final long mintGreen;
    public final long aqua;

    public PastelColors(long peach, long lightLavender, long softBlue, long tangerine, long dustyPink, long rosePink, long lemoncello, long mintGreen, long aqua) {
        this.peach = peach;
        this.lightLavender = lightLavender;
        this.softBlue = softBlue;
        this.tangerine = tangerine;
        this.dustyPink = dustyPink;
        this.rosePink = rosePink;
        this.lemoncello = lemoncello;
        this.mintGreen = mintGreen;
        this.aqua = aqua;
    }

    /**
     * Checks all nine fields and stops at the first mismatch. hashCode and toString cover the same
     * nine fields in the same order, so a new field needs all three updated.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PastelColors)) {
            return false;
        }
        PastelColors pastelColors = (PastelColors) obj;
        if (!z_2.c(this.peach, pastelColors.peach)) {
            return false;
        }
        if (!z_2.c(this.lightLavender, pastelColors.lightLavender)) {
            return false;
        }
        if (!z_2.c(this.softBlue, pastelColors.softBlue)) {
            return false;
        }
        if (!z_2.c(this.tangerine, pastelColors.tangerine)) {
            return false;
        }
        if (!z_2.c(this.dustyPink, pastelColors.dustyPink)) {
            return false;
        }
        if (!z_2.c(this.rosePink, pastelColors.rosePink)) {
            return false;
        }
        if (!z_2.c(this.lemoncello, pastelColors.lemoncello)) {
            return false;
        }
        if (!z_2.c(this.mintGreen, pastelColors.mintGreen)) {
            return false;
        }
        if (!z_2.c(this.aqua, pastelColors.aqua)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = z_2.l;
        return Long.hashCode(this.aqua) + X_2.d(X_2.d(X_2.d(X_2.d(X_2.d(X_2.d(X_2.d(Long.hashCode(this.peach) * 31, 31, this.lightLavender), 31, this.softBlue), 31, this.tangerine), 31, this.dustyPink), 31, this.rosePink), 31, this.lemoncello), 31, this.mintGreen);
    }

    @Override
    public final String toString() {
        String peachText = z_2.i(this.peach);
        String lightLavenderText = z_2.i(this.lightLavender);
        String softBlueText = z_2.i(this.softBlue);
        String tangerineText = z_2.i(this.tangerine);
        String dustyPinkText = z_2.i(this.dustyPink);
        String rosePinkText = z_2.i(this.rosePink);
        String lemoncelloText = z_2.i(this.lemoncello);
        String mintGreenText = z_2.i(this.mintGreen);
        String aquaText = z_2.i(this.aqua);
        // Labels are appended in groups across several helper calls. The trailing label of each
        // call must name the field appended next.
        StringBuilder intNoConnection = new StringBuilder("PastelColors(peach=").append(peachText).append(", lightLavender=").append(lightLavenderText).append(", softBlue=");
        CommonUtils.appendStrings(intNoConnection, softBlueText, ", tangerine=", tangerineText, ", dustyPink=");
        CommonUtils.appendStrings(intNoConnection, dustyPinkText, ", rosePink=", rosePinkText, ", lemoncello=");
        CommonUtils.appendStrings(intNoConnection, lemoncelloText, ", mintGreen=", mintGreenText, ", aqua=");
        return intNoConnection.append(aquaText).append(")").toString();
    }
}
