/*
 * Holds every argument of one ProductCards.ProductCardWithFavorite call so that the call can be
 * made again. invoke takes the composer from its first argument. It then passes the stored state,
 * the two a_2 callbacks, the s_2 value, the four booleans and the b_2 value in constructor order,
 * with the composer and both flag words last.
 */
package app.lorsaria;

import O0.b_2;

import S0.s_2;

import app.listing.ListingState;

import fh.B_2;

import vh.a_2;

public final class ContentLambda implements vh.m {
    public final ListingState dataState;
    public final a_2 onBack;
    public final a_2 onNext;
    public final s_2 theme;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showFooter;
    public final boolean showBadge;
    public final b_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda(ListingState dataState, a_2 onBack, a_2 onNext, s_2 theme, boolean showTitle, boolean showSubtitle, boolean showFooter, boolean showBadge, b_2 modifier, int changedFlags, int defaultFlags) {
        this.dataState = dataState;
        this.onBack = onBack;
        this.onNext = onNext;
        this.theme = theme;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showFooter = showFooter;
        this.showBadge = showBadge;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        G0.m composer = (G0.m) o;
        ((Number) o2).intValue();
        // Bit 0 is set on changedFlags before G0.r_2.e0, so 4 becomes 5; defaultFlags goes through
        // unchanged as the last argument.
        int flags = G0.r_2.e0(this.changedFlags | 1);
        ListingState data = this.dataState;
        b_2 body = this.modifier;
        int defaults = this.defaultFlags;
        ProductCards.ProductCardWithFavorite(data, this.onBack, this.onNext, this.theme, this.showTitle, this.showSubtitle, this.showFooter, this.showBadge, body, composer, flags, defaults);
        return B_2.a;
    }
}
