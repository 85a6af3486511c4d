package app.ingredient;

import app.components.CartSectionHeader;
import app.components.ComposeModifiers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the list composables.
public final class ListSectionLambda implements Function2 {

    public final int variant;

    public final List items;

    public final Function1 onItemClick;

    public final S0.p_2 modifier;

    public ListSectionLambda(List items, Function1 onItemClick, S0.p_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        G0.m composer = (G0.m) obj;
        // Both variants pass the same three fields in the same order. Variant 0 targets ItemList,
        // and any other value targets SectionList.
        switch (this.variant) {
            case 0:
                // The flags are the constant 1, independent of any state held here.
                changedFlags = G0.r_2.e0(1);
                ComposeModifiers.ItemList(this.items, this.onItemClick, this.modifier, composer, changedFlags);
                break;
            default:
                changedFlags = G0.r_2.e0(1);
                CartSectionHeader.SectionList(this.items, this.onItemClick, this.modifier, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
