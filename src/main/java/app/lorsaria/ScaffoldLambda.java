package app.lorsaria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.listing.ListingState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of ProductCard so the call can be repeated with identical values.
 */
public final class ScaffoldLambda implements Function2 {
    public final ListingState dataState;
    public final Function0 onBack;
    public final Modifier theme;
    public final boolean showTitle;
    public final boolean showSubtitle;
    /**
     * Boxed, so a null count is carried through to ProductCard as-is.
     */
    public final Integer count;
    public final Function0 onNext;
    public final boolean showFooter;
    public final boolean showBadge;
    public final ComposableLambda modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScaffoldLambda(ListingState dataState, Function0 onBack, Modifier theme, boolean showTitle, boolean showSubtitle, Integer count, Function0 onNext, boolean showFooter, boolean showBadge, ComposableLambda modifier, int changedFlags, int defaultFlags) {
        this.dataState = dataState;
        this.onBack = onBack;
        this.theme = theme;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.count = count;
        this.onNext = onNext;
        this.showFooter = showFooter;
        this.showBadge = showBadge;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Only the lowest bit of the stored change flags is forced on. The default flags pass
        // through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposableLambda body = this.modifier;
        int defaults = this.defaultFlags;
        // count and onNext sit between showSubtitle and showFooter, matching ProductCard's
        // parameter order.
        ProductCards.ProductCard(this.dataState, this.onBack, this.theme, this.showTitle, this.showSubtitle, this.count, this.onNext, this.showFooter, this.showBadge, body, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
