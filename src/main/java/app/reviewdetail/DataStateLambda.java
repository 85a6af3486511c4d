/*
 * Stores a DataState and four callbacks so that a Compose recompose scope can call one of three
 * content composables again with the same arguments. invoke takes the Composer from its first
 * argument and chooses the target by variant. It passes the stored state and callbacks through in
 * constructor order and then returns Unit.
 */
package app.reviewdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home3.ComposeUiHelpers;

import app.ui.orderdetail.OrderDetailScreen;

import com.evvolio.android.data.model.DataState;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.DataStateLayout;

public final class DataStateLambda implements Function2 {
    /**
     * Set once in the constructor. A value of 0 or 1 picks a specific screen, and any other value
     * falls to the default branch.
     */
    public final int variant;
    public final DataState state;
    public final ClickCallback first;
    public final Function1 function;
    public final ClickCallback second;
    public final ClickCallback third;
    
    public DataStateLambda(DataState state, ClickCallback first, Function1 function, ClickCallback second, ClickCallback third, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.first = first;
        this.function = function;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final Object invoke(Object arg, Object arg_2) {
        // Variant 0 calls ComposeUiHelpers.ScreenContent, variant 1 calls
        // OrderDetailScreen.OrderDetailContent, and every other value calls
        // DataStateLayout.DataStateContent. The second invoke argument is never read.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    // The changed mask always comes from the constant 1, so every re-run gives the
                    // target the same mask, whatever flags the scope holds.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeUiHelpers.ScreenContent(state, this.first, this.function, this.second, this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) arg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    OrderDetailScreen.OrderDetailContent(state, this.first, this.function, this.second, this.third, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DataStateLayout.DataStateContent(state, this.first, this.function, this.second, this.third, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
