/*
 * Fills a table indexed by ProductStatus ordinal once, at class load. BAD gets case 1, POOR 2,
 * GOOD 3 and EXCELLENT 4, and any other constant keeps 0.
 */
package app.ingredient;

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;

// Maps ProductStatus ordinals to switch case indices.
public abstract class ProductStatusSwitchMap {
    public static final int[] $SwitchMap$com$evvolio$android$ui$skinprofile$productdetails$data$ProductStatus;

    static {
        int[] map = new int[ProductStatus.values().length];
        // A NoSuchFieldError from a constant that is absent at runtime is swallowed, which leaves
        // that slot 0 and the other entries intact.
        try {
            map[ProductStatus.BAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductStatus.POOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductStatus.GOOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductStatus.EXCELLENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvolio$android$ui$skinprofile$productdetails$data$ProductStatus = map;
    }
}
