/*
 * Maps each Ingredient.Type ordinal to a switch index: SYNTHETIC to 1, NATURAL to 2, UNKNOWN to 3,
 * and 0 for any other constant.
 */
package app.ui.product;

import com.evvolio.android.data.model.Ingredient;

public abstract class IngredientTypeMapping {
    public static final int[] $SwitchMap$com$evvolio$android$data$model$Ingredient$Type;

    static {
        int[] iArr = new int[Ingredient.Type.values().length];
        // Each assignment is guarded separately, so a constant absent at runtime leaves only its
        // own slot at 0.
        try {
            iArr[Ingredient.Type.SYNTHETIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Ingredient.Type.NATURAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Ingredient.Type.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$evvolio$android$data$model$Ingredient$Type = iArr;
    }
}
