/*
 * On recomposition, re-invokes one of two list composables with the same items, click handler and
 * modifier. Variant 0 draws ComposeModifiers.ItemList, and any other variant draws
 * CartSectionHeader.SectionList.
 */
package app.ingredient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.components.CartSectionHeader;
import app.components.ComposeModifiers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the list composables.
public final class ListSectionLambda implements Function2 {

    /**
     * Chooses the composable. Only 0 is special, so values such as 1, 2 or -5 all select
     * SectionList.
     */
    public final int variant;

    public final List items;

    public final Function1 onItemClick;

    /**
     * The field is typed as Modifier.Companion, so only the bare companion object can be captured
     * here, not a chained modifier.
     */
    public final Modifier.Companion modifier;

    public ListSectionLambda(List items, Function1 onItemClick, Modifier.Companion modifier, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Both branches compute their flags from the same fixed value 1.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeModifiers.ItemList(this.items, this.onItemClick, this.modifier, composer, changedFlags);
                break;
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CartSectionHeader.SectionList(this.items, this.onItemClick, this.modifier, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
