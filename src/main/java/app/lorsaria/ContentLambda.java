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
 * Stores every argument of ProductCardWithFavorite so the call can be repeated with identical
 * values.
 */
public final class ContentLambda implements Function2 {
    public final ListingState dataState;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Modifier theme;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showFooter;
    public final boolean showBadge;
    public final ComposableLambda modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda(ListingState dataState, Function0 onBack, Function0 onNext, Modifier theme, boolean showTitle, boolean showSubtitle, boolean showFooter, boolean showBadge, ComposableLambda modifier, int changedFlags, int defaultFlags) {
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
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Only the lowest bit of the stored change flags is forced on. The default flags pass
        // through unchanged, and the int second argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ListingState data = this.dataState;
        ComposableLambda body = this.modifier;
        int defaults = this.defaultFlags;
        // Argument order must match the callee: onBack comes before onNext, and the modifier comes
        // before the composer.
        ProductCards.ProductCardWithFavorite(data, this.onBack, this.onNext, this.theme, this.showTitle, this.showSubtitle, this.showFooter, this.showBadge, body, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
