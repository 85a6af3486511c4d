/*
 * Replays one of two list composables with the same items, selection callback and modifier. Kind 0
 * calls recommendedProducts, and every other kind calls ListWithDividers. The caller's int is
 * discarded, and both branches pass updateChangedFlags(1).
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import layout.Modifier2;

import app.home3.SectionComposablesKt;

import app.ui.shared.ComposeUiHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda implements Function2 {
    public final int kind;
    public final List items;
    /**
     * Receives the chosen item and is passed as is to whichever composable runs.
     */
    public final Function1 onSelect;
    public final Modifier2 modifier;

    /**
     * The last int becomes kind, while items, onSelect and modifier serve both branches.
     */
    public ListActionLambda(List list, Function1 function1, Modifier2 modifier2, int i, int i6) {
        this.kind = i6;
        this.items = list;
        this.onSelect = function1;
        this.modifier = modifier2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function1 = this.onSelect;
                Modifier2 modifier2 = this.modifier;
                ComposeUiHelpers.recommendedProducts(this.items, function1, modifier2, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any kind besides 0, including a negative one, renders the divided list.
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function12 = this.onSelect;
                Modifier2 modifier22 = this.modifier;
                SectionComposablesKt.ListWithDividers(this.items, function12, modifier22, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
