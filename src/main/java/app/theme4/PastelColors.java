/*
 * Immutable palette of nine named pastel colors, with one light and one dark instance held as
 * packed Compose color longs, which callers read through the public fields. equals, hashCode and
 * toString all walk the fields in constructor order, peach first and aqua last. A new color must
 * therefore go in the same place in the constructor, both instances and all three methods.
 */
package app.theme4;


import androidx.compose.ui.graphics.ColorKt;




public final class PastelColors {
    /**
     * Arguments follow the constructor order: peach, lightLavender, softBlue, tangerine,
     * dustyPink, rosePink, lemoncello, mintGreen, aqua. Unlike the other color sets here, the
     * light and dark instances share no values.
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

    /**
     * Nine longs taken purely by position with no checks, so two swapped arguments still compile
     * and silently trade colors.
     */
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also turns away null; with the class final, only another PastelColors can
        // match.
        if (!(obj instanceof PastelColors)) {
            return false;
        }
        PastelColors pastelColors = (PastelColors) obj;
        // Compares field by field in constructor order and stops at the first difference.
        if (this.peach != pastelColors.peach) {
            return false;
        }
        if (this.lightLavender != pastelColors.lightLavender) {
            return false;
        }
        if (this.softBlue != pastelColors.softBlue) {
            return false;
        }
        if (this.tangerine != pastelColors.tangerine) {
            return false;
        }
        if (this.dustyPink != pastelColors.dustyPink) {
            return false;
        }
        if (this.rosePink != pastelColors.rosePink) {
            return false;
        }
        if (this.lemoncello != pastelColors.lemoncello) {
            return false;
        }
        if (this.mintGreen != pastelColors.mintGreen) {
            return false;
        }
        if (this.aqua != pastelColors.aqua) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to starting from peach and, for each later field, multiplying by 31 and
        // adding its hash. Peach is thus weighted by 31^8 = 852891037441, which wraps in int
        // arithmetic; Long.hashCode xors each long's high and low 32 bits.
        return Long.hashCode(this.aqua) + 31 * (Long.hashCode(this.mintGreen) + 31 * (Long.hashCode(this.lemoncello) + 31 * (Long.hashCode(this.rosePink) + 31 * (Long.hashCode(this.dustyPink) + 31 * (Long.hashCode(this.tangerine) + 31 * (Long.hashCode(this.softBlue) + 31 * (Long.hashCode(this.lightLavender) + 31 * Long.hashCode(this.peach))))))));
    }

    @Override
    public final String toString() {
        // Each color is turned into text by ColorValues.colorText first, so the output shows that
        // rendering rather than raw longs, as PastelColors(peach=…, lightLavender=…, …, aqua=…).
        String peachText = ColorValues.colorText(this.peach);
        String lightLavenderText = ColorValues.colorText(this.lightLavender);
        String softBlueText = ColorValues.colorText(this.softBlue);
        String tangerineText = ColorValues.colorText(this.tangerine);
        String dustyPinkText = ColorValues.colorText(this.dustyPink);
        String rosePinkText = ColorValues.colorText(this.rosePink);
        String lemoncelloText = ColorValues.colorText(this.lemoncello);
        String mintGreenText = ColorValues.colorText(this.mintGreen);
        String aquaText = ColorValues.colorText(this.aqua);
        StringBuilder intNoConnection = new StringBuilder("PastelColors(peach=").append(peachText).append(", lightLavender=").append(lightLavenderText).append(", softBlue=");
        intNoConnection.append(softBlueText).append(", tangerine=").append(tangerineText).append(", dustyPink=");
        intNoConnection.append(dustyPinkText).append(", rosePink=").append(rosePinkText).append(", lemoncello=");
        intNoConnection.append(lemoncelloText).append(", mintGreen=").append(mintGreenText).append(", aqua=");
        return intNoConnection.append(aquaText).append(")").toString();
    }
}
