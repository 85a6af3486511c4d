/*
 * Lookup table for switching over WhisperType, indexed by ordinal: Brand gives 1, Product 2 and
 * Category 3, and any other ordinal stays 0. A constant missing at run time is skipped through the
 * caught NoSuchFieldError.
 */
package app.search.ui;

import com.evvolio.android.data.model.WhisperType;

public abstract class WhisperTypeMapping {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$WhisperType;

    static {
        int[] iArr = new int[WhisperType.values().length];
        try {
            iArr[WhisperType.Brand.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WhisperType.Product.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WhisperType.Category.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$evvolio$android$data$model$WhisperType = iArr;
    }
}
