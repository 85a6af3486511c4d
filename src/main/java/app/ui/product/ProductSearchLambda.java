/*
 * Captures a navigator, a product view model, two booleans, an event logger and a modifier. When
 * invoked with a Composer, it replays CustomListCard.productSearch with them. The caller's int is
 * discarded, and the call always gets updateChangedFlags(1).
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cards.CustomListCard;

import layout.Modifier2;

import app.analytics.EventLogger;
import app.product2.ProductViewModel;

import app.navigation2.AppNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProductSearchLambda implements Function2 {
    public final AppNavigator target;
    public final ProductViewModel repository;
    public final boolean enabled;
    public final boolean expanded;
    public final EventLogger analytics;
    public final Modifier2 modifier;

    /**
     * enabled precedes expanded both here and in the replayed call, so swapping these two
     * arguments swaps what productSearch receives.
     */
    public ProductSearchLambda(AppNavigator appNavigator, ProductViewModel productDetailsViewModel, boolean z, boolean z6, EventLogger eventLogger, Modifier2 modifier2, int i) {
        this.target = appNavigator;
        this.repository = productDetailsViewModel;
        this.enabled = z;
        this.expanded = z6;
        this.analytics = eventLogger;
        this.modifier = modifier2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppNavigator navigator = this.target;
        ProductViewModel viewModel = this.repository;
        EventLogger logger = this.analytics;
        Modifier2 modifier = this.modifier;
        // Captured values go through unchanged, with the composer and the derived flags last.
        CustomListCard.productSearch(navigator, viewModel, this.enabled, this.expanded, logger, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
