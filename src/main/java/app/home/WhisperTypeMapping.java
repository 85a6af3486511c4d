/*
 * Builds two ordinal lookups for switches: WhisperType Product 1, Category 2, Brand 3; InsightTab
 * Market 1, Analysis 2. Constants not listed keep 0.
 */
package app.home;

import com.evvolio.android.data.model.WhisperType;

import discover.InsightTab;

public abstract class WhisperTypeMapping {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$WhisperType;
    public static final int[] $SwitchMap$discover$InsightTab;

    static {
        int[] iArr = new int[WhisperType.values().length];
        try {
            iArr[WhisperType.Product.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WhisperType.Category.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WhisperType.Brand.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$evvolio$android$data$model$WhisperType = iArr;
        // Each assignment catches NoSuchFieldError, so a constant absent at runtime leaves its
        // slot 0 instead of failing class initialisation.
        int[] iArr2 = new int[InsightTab.values().length];
        try {
            iArr2[InsightTab.Market.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[InsightTab.Analysis.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$discover$InsightTab = iArr2;
    }
}
