/*
 * Captures an ingredient with a size, selected and enabled flags and two ints. When invoked with a
 * Composer, it replays ComposeUtilsKt.ingredientItem with those values.
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.evvolio.android.data.model.Ingredient;

import app.ui.compose.ComposeUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IngredientLambda implements Function2 {
    public final Ingredient ingredient;
    public final float size;
    public final boolean selected;
    public final boolean enabled;
    public final int changedBits;
    public final int flags;

    public IngredientLambda(Ingredient ingredient, float f6, boolean z, boolean z6, int i, int i6) {
        this.ingredient = ingredient;
        this.size = f6;
        this.selected = z;
        this.enabled = z6;
        this.changedBits = i;
        this.flags = i6;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's int is discarded, and changedBits gets its lowest bit set before
        // conversion, so 2 becomes 3. flags is passed unchanged after the composer.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComposeUtilsKt.ingredientItem(this.ingredient, this.size, this.selected, this.enabled, composer, iUpdateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
