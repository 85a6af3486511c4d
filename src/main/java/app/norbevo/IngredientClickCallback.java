package app.norbevo;

import com.evvolio.android.data.model.ExcludedIngredient;

import kotlin.jvm.functions.Function1;

/**
 * Both branches call onClick with the same ingredient, so the variant value never changes the
 * outcome.
 */
public final class IngredientClickCallback implements vh.a_2 {
    public final int variant;
    public final Function1 onClick;
    public final ExcludedIngredient ingredient;

    public IngredientClickCallback(Function1 function, ExcludedIngredient ingredient, int i) {
        this.variant = i;
        this.onClick = function;
        this.ingredient = ingredient;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    onClick.invoke(ingredient);
                    return fh.B_2.a;
                }
            default:
                {
                    onClick.invoke(ingredient);
                    return fh.B_2.a;
                }
        }
    }
}
