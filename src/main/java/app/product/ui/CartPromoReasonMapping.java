/*
 * Builds an int array once, when the class loads, that maps each listed InvalidReason to a case
 * number from 1 to 7 by its ordinal, for use by switch statements.
 */
package app.product.ui;

import com.evvolio.android.data.model.CartPromo;

// Ordinal lookup table for switches over CartPromo.InvalidReason.
public abstract class CartPromoReasonMapping {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$CartPromo$InvalidReason;

    static {
        // The array is sized from values() at run time, so every ordinal of the loaded enum has a
        // slot. A slot that is never set keeps 0, which none of the case numbers use.
        int[] iArr = new int[CartPromo.InvalidReason.values().length];
        // Each entry has its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError for that entry only and the other entries still fill.
        try {
            iArr[CartPromo.InvalidReason.NotActive.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CartPromo.InvalidReason.NotValid.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CartPromo.InvalidReason.NotValidYet.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CartPromo.InvalidReason.NotValidAnymore.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[CartPromo.InvalidReason.FullyUsed.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[CartPromo.InvalidReason.AlreadyUsed.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[CartPromo.InvalidReason.NotFound.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$evvolio$android$data$model$CartPromo$InvalidReason = iArr;
    }
}
