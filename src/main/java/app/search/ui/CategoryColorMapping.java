/*
 * Lookup table for switching over Category.Color: indexed by a constant's ordinal, it gives case
 * numbers 1 to 9 in the order Peach through Aqua and is filled once when the class loads.
 */
package app.search.ui;

import com.evvolio.android.data.model.Category;

public abstract class CategoryColorMapping {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$Category$Color;

    static {
        // Sized to the number of Color constants present at run time, so any ordinal not assigned
        // below stays 0, which matches no case.
        int[] iArr = new int[Category.Color.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError, is skipped, and the rest still fill; Aqua still maps to 9 even if
        // Peach is gone.
        try {
            iArr[Category.Color.Peach.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Category.Color.LightLavender.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Category.Color.SoftBlue.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Category.Color.Tangerine.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[Category.Color.DustyPink.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[Category.Color.RosePink.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[Category.Color.Lemoncello.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[Category.Color.MintGreen.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[Category.Color.Aqua.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$com$evvolio$android$data$model$Category$Color = iArr;
    }
}
