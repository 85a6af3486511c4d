/*
 * Captures the full argument list of one HomeScreenKt.HomeScreen call so that the screen can be
 * composed again later with just a Composer. invoke passes the fifteen captured values back in
 * constructor order, followed by the Composer, the two changed masks and the default mask.
 */
package app.home3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.home4.HomeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeLayoutLambda implements Function2 {
    public final HomeData $data;
    public final Function0 $items;
    public final Function1 $onProductClick;
    /**
     * A Function1 passed fourth, between $onProductClick and $sectionContent.
     */
    public final Function1 $navIgator;
    public final Function1 $sectionContent;
    public final Function1 $onAddressClick;
    /**
     * The only two-argument callback captured; the others are Function0 or Function1.
     */
    public final Function2 $onDiscountsClick;
    public final Function1 $onSettingsClick;
    public final Function0 $onProfileClick;
    public final Function0 $onRefresh;
    public final Function0 $onBannerClick;
    public final Function0 $onCategoryClick;
    public final Function1 $onSavedClick;
    public final Modifier $modifier;
    public final PaddingValues $contentPadding;
    /**
     * The two changed masks stay separate and reach HomeScreen in this order, before $$default.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Each parameter is stored in the field at the same position. Adding a HomeScreen argument
     * therefore needs a field, a constructor slot and a matching place in invoke, or values shift
     * onto the wrong parameter.
     */
    public HomeLayoutLambda(HomeData homeData, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function1 function15, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function16, Modifier modifier, PaddingValues contentPadding, int i, int i2, int i3) {
        this.$data = homeData;
        this.$items = function0;
        this.$onProductClick = function1;
        this.$navIgator = function12;
        this.$sectionContent = function13;
        this.$onAddressClick = function14;
        this.$onDiscountsClick = function2;
        this.$onSettingsClick = function15;
        this.$onProfileClick = function02;
        this.$onRefresh = function03;
        this.$onBannerClick = function04;
        this.$onCategoryClick = function05;
        this.$onSavedClick = function16;
        this.$modifier = modifier;
        this.$contentPadding = contentPadding;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed mask is ORed with 1. The second mask goes to RecomposeScopeImplKt.updateChangedFlags as it is,
        // and $$default passes through unchanged.
        HomeScreenKt.HomeScreen(this.$data, this.$items, this.$onProductClick, this.$navIgator, this.$sectionContent, this.$onAddressClick, this.$onDiscountsClick, this.$onSettingsClick, this.$onProfileClick, this.$onRefresh, this.$onBannerClick, this.$onCategoryClick, this.$onSavedClick, this.$modifier, this.$contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
