/*
 * Captures the arguments of one of two composables so that either can be rerun with a composer. Id
 * 0 renders an ingredient score item through a stored SearchViewModel, and id 1 renders the
 * routines header. Three slots change meaning by id, so each constructor fixes the id that matches
 * its layout.
 */
package app.ui.util;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.belromex.IngredientScore;
import app.routines.model.RoutinesUiState;
import app.routines.ui.RoutinesScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int $r8$classId;
    public final Object $target;
    public final Object $item;
    public final float $size;
    public final Object $extra;
    public final int $changed$8;

    /**
     * Id 0 layout: the view model goes in $target, the IngredientScore in $item and the modifier
     * in $extra.
     */
    public ScreenLambda(SearchViewModel searchViewModel, IngredientScore ingredientScore, float f, Modifier modifier, int i) {
        this.$r8$classId = 0;
        this.$target = searchViewModel;
        this.$item = ingredientScore;
        this.$size = f;
        this.$extra = modifier;
        this.$changed$8 = i;
    }

    /**
     * Id 1 layout: the UI state goes in $target, the PaddingValues in $item and the callback in
     * $extra. $size holds the float in both layouts.
     */
    public ScreenLambda(RoutinesUiState routinesUiState, float f, PaddingValues paddingValues, Function0 callback, int i) {
        this.$r8$classId = 1;
        this.$target = routinesUiState;
        this.$size = f;
        this.$item = paddingValues;
        this.$extra = callback;
        this.$changed$8 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                ((SearchViewModel) this.$target).IngredientScoreItem((IngredientScore) this.$item, this.$size, (Modifier) this.$extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                RoutinesScreenKt.showHeader((RoutinesUiState) this.$target, this.$size, (PaddingValues) this.$item, (Function0) this.$extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed$8 | 1));
                return Unit.INSTANCE;
        }
    }
}
