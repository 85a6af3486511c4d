/*
 * One composable callback type that composes either HomeScreenKt.HomeStateContent or
 * SkinProfileComposablesKt.StatusMessage, depending on variant. Both receive the same captured
 * DataState, two Function1 values and Modifier, in the same argument order.
 */
package app.home3;

import elritix.SkinProfileComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.evvolio.android.data.model.DataState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeStateLambda implements Function2 {
    /**
     * 0 selects HomeStateContent; every other value, including negatives, selects StatusMessage.
     */
    public final int variant;
    /**
     * The DataState both branches receive as their first argument.
     */
    public final DataState $state;
    public final Function1 $this_DataStateContent;
    public final Function1 $navIgator;
    public final Modifier $modifier;

    /**
     * The last int argument becomes variant.
     */
    public HomeStateLambda(DataState dataState, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.$state = dataState;
        this.$this_DataStateContent = function1;
        this.$navIgator = function12;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.$modifier;
        Function1 function1 = this.$navIgator;
        // In both branches $this_DataStateContent is passed second and $navIgator third.
        Function1 function12 = this.$this_DataStateContent;
        DataState dataState = this.$state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on are always RecomposeScopeImplKt.updateChangedFlags(1). The incoming int argument has no
                // effect.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreenKt.HomeStateContent(dataState, function12, function1, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses the same flag value as variant 0, so both composables receive identical
                // recomposition flags.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SkinProfileComposablesKt.StatusMessage(dataState, function12, function1, modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
