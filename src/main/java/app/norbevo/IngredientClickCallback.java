/*
 * A no-argument callback that passes its stored ExcludedIngredient to onClick and returns Unit.
 */
package app.norbevo;

import com.evvolio.android.data.model.ExcludedIngredient;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class IngredientClickCallback implements Function0 {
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
        // Both branches run the same code, so any variant value calls onClick exactly once with
        // ingredient.
        switch (variant) {
            case 0:
                {
                    onClick.invoke(ingredient);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onClick.invoke(ingredient);
                    return Unit.INSTANCE;
                }
        }
    }
}
