/*
 * Holds the twelve arguments of one ProductCards.ProductCard call and makes that call when invoked
 * with a composer. The stored values go out in constructor order, with the composer placed before
 * the two flag words.
 */
package app.lorsaria;

import O0.b_2;

import S0.s_2;

import app.listing.ListingState;

import fh.B_2;

import vh.a_2;

public final class ScaffoldLambda implements vh.m {
    public final ListingState dataState;
    public final a_2 onBack;
    public final s_2 theme;
    public final boolean showTitle;
    public final boolean showSubtitle;
    /**
     * Boxed, so it may be null; it is forwarded to ProductCard as is, without unboxing.
     */
    public final Integer count;
    public final a_2 onNext;
    public final boolean showFooter;
    public final boolean showBadge;
    public final b_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScaffoldLambda(ListingState dataState, a_2 onBack, s_2 theme, boolean showTitle, boolean showSubtitle, Integer count, a_2 onNext, boolean showFooter, boolean showBadge, b_2 modifier, int changedFlags, int defaultFlags) {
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
        // The first argument must be a G0.m, or the cast throws ClassCastException; the second is
        // read as a Number and dropped.
        G0.m composer = (G0.m) o;
        ((Number) o2).intValue();
        // Bit 0 is set on changedFlags before G0.r_2.e0, so 4 becomes 5; defaultFlags is passed
        // unchanged as the last argument.
        int flags = G0.r_2.e0(this.changedFlags | 1);
        b_2 body = this.modifier;
        int defaults = this.defaultFlags;
        ProductCards.ProductCard(this.dataState, this.onBack, this.theme, this.showTitle, this.showSubtitle, this.count, this.onNext, this.showFooter, this.showBadge, body, composer, flags, defaults);
        return B_2.a;
    }
}
