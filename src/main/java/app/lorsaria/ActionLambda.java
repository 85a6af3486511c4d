/*
 * Calls one of two composables with the column scope, listing state and header switch it captured:
 * kind 0 calls ListingComponents.ListingDetails and any other kind calls
 * ProductCards.ProductTitles. invoke takes the Composer from its first argument. The second
 * argument is read as a Number, but its value is not used.
 */
package app.lorsaria;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.listing.ListingState;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final ColumnScope config;
    public final ListingState dataState;
    public final boolean showHeader;
    public final int flags;

    public ActionLambda(ColumnScope config, ListingState dataState, boolean showHeader, int flags, int kind) {
        this.kind = kind;
        this.config = config;
        this.dataState = dataState;
        this.showHeader = showHeader;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        int flags;
        switch (kind) {
            case 0:
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so stored 6
                // becomes 7; the default branch repeats this step.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ListingComponents.ListingDetails(this.config, this.dataState, this.showHeader, composer, flags);
                break;
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ProductCards.ProductTitles(this.config, this.dataState, this.showHeader, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
