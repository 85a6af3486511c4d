/*
 * Zero-argument callback that passes the captured excluded ingredient to a one-argument callback
 * and always returns Unit.
 */
package app.ingredient.ui;

import com.evvolio.android.data.model.ExcludedIngredient;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class IngredientClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ExcludedIngredient ingredient;

    /**
     * Kind is the last constructor argument but is stored first; it does not affect which value
     * the callback receives.
     */
    public IngredientClickAction(Function1 function1, ExcludedIngredient excludedIngredient, int i) {
        this.kind = i;
        this.callback = function1;
        this.ingredient = excludedIngredient;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other kind both invoke callback with ingredient, and callback's own
        // return value is discarded.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.ingredient);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.ingredient);
                return Unit.INSTANCE;
        }
    }
}
