/*
 * Holds a Modifier.Companion and passes it to one of three composables when invoked with a
 * composer. Id 0 calls a loading score card, id 1 a full-width divider, and any other id a no-data
 * placeholder.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ModifierLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final Modifier.Companion $modifier$1;

    public ModifierLambda(Modifier.Companion modifier, int changed, int i) {
        this.$r8$classId = i;
        this.$modifier$1 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Every branch gets the constant 1, passed through updateChangedFlags, as its change mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.$r8$classId) {
            case 0:
                ScoreCards.LoadingScoreCard(this.$modifier$1, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                SkinProfileUiKt.FullWidthDivider(this.$modifier$1, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                EmptyStates.NoDataPlaceholder(this.$modifier$1, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
