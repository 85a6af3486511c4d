/*
 * Captures the arguments of one SectionComposablesKt.CategoryChips call (a list, a Function1, the
 * Modifier companion, padding values and a long) and replays them with a Composer each time it is
 * invoked.
 */
package app.home3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScaffoldLambda implements Function2 {
    /**
     * The list passed to CategoryChips first.
     */
    public final List $state;
    public final Function1 $navIgator;
    /**
     * Typed as Modifier.Companion, so only the bare companion can be captured, not a built
     * modifier chain.
     */
    public final Modifier.Companion $modifier;
    public final PaddingValues $contentPadding;
    /**
     * Passed to CategoryChips as its fifth argument, after the padding values.
     */
    public final long $contentColor;

    public HomeScaffoldLambda(List list, Function1 function1, Modifier.Companion modifierCompanion, PaddingValues contentPadding, long j, int i) {
        this.$state = list;
        this.$navIgator = function1;
        this.$modifier = modifierCompanion;
        this.$contentPadding = contentPadding;
        this.$contentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Passes the fixed value 3073 to RecomposeScopeImplKt.updateChangedFlags. The incoming int argument has no effect.
        SectionComposablesKt.CategoryChips(this.$state, this.$navIgator, this.$modifier, this.$contentPadding, this.$contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
