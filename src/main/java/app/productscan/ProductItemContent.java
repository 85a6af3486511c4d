/*
 * Restart callback that redraws one product details section: each invoke forwards the eight stored
 * values, in constructor order, to ProductDetailsSection together with the composer.
 */
package app.productscan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evvolio.android.data.model.SearchResponse;

import images.ImageList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ProductItemContent implements Function2 {
    public final SearchResponse.Incomplete.Product product;
    public final ImageList imageList;
    /**
     * selected and enabled are final, so changing what is drawn for them takes a new instance.
     */
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function0 onSecondaryClick;
    /**
     * Passed last, after the three callbacks, in the same position it takes in the
     * ProductDetailsSection call.
     */
    public final Modifier modifier;

    public ProductItemContent(SearchResponse.Incomplete.Product product, ImageList imageList, boolean selected, boolean enabled, Function0 onClick, Function1 onValueChange, Function0 onSecondaryClick, Modifier modifier, int mask) {
        this.product = product;
        this.imageList = imageList;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The flags come from updateChangedFlags(1), not from the changed argument, so every
        // redraw passes the same flags whatever the caller reports.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PartialProductScreensKt.ProductDetailsSection(this.product, this.imageList, this.selected, this.enabled, this.onClick, this.onValueChange, this.onSecondaryClick, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
