/*
 * Holds the arguments for one of two composables and emits it when invoked with a composer and an
 * Integer. Kind 0, from the ProductItem constructor, shows ProductDetailCard with three a_2
 * callbacks and an s_2 value. Kind 1, from the C_2 constructor, shows selectionRow with three
 * strings and a b_2 value. Both constructors store into the same object slots, so each branch
 * casts them back by kind. Both branches set bit 0 of flags before passing it to r_2.e0.
 */
package app.dispatch;

import app.imageconvert.UiHelpers;

import app.routines.ui2.RoutineItems;

import com.evvolio.android.data.model.ProductItem;

import G0.r_2;

import i0.C_2;

import O0.b_2;

import S0.s_2;

import fh.B_2;

import vh.a_2;

/**
 * Composable lambda that shows either a product card or a selection row, chosen by {@code kind}.
 */
public final class ProductComposeWrapper implements vh.m {

    public final int kind;
    /**
     * Positional slots: for kind 0 they hold the product and callbacks, and for kind 1 the C_2
     * value and three strings.
     */
    public final Object product;
    public final Object onSelect;
    /**
     * Holds an s_2 value for kind 0 but a b_2 value for kind 1.
     */
    public final Object modifier;
    public final Object onDetails;
    public final Object onRemove;
    public final boolean selected;
    public final int flags;

    /**
     * Builds kind 1: the three strings go into onSelect, onRemove and onDetails in that order, and
     * the b_2 value into modifier.
     */
    public ProductComposeWrapper(C_2 bottomSheetScope, String str, String str2, String str3, b_2 composableLambda, boolean z, int i) {
        kind = 1;
        product = bottomSheetScope;
        selected = z;
        onSelect = str;
        onRemove = str2;
        onDetails = str3;
        modifier = composableLambda;
        flags = i;
    }

    /**
     * Builds kind 0; onRemove receives the second callback and onDetails the third, matching the
     * order ProductDetailCard reads them.
     */
    public ProductComposeWrapper(ProductItem productItem, boolean z, a_2 clickCallback, a_2 clickCallback2, a_2 clickCallback3, s_2 modifier2, int i) {
        kind = 0;
        product = productItem;
        selected = z;
        onSelect = clickCallback;
        onRemove = clickCallback2;
        onDetails = clickCallback3;
        modifier = modifier2;
        flags = i;
    }

    @Override // vh.m
    public final Object invoke(Object composer, Object obj2) {
        // Any kind other than 0 takes the default branch, which requires the kind 1 field layout.
        switch (kind) {
            case 0:
                G0.m composer2 = (G0.m) composer;
                ((Integer) obj2).getClass();
                // The second argument is only type-checked; the stored flags with bit 0 set, such
                // as 4 becoming 5, is what gets passed on.
                int iUpdateChangedFlags = r_2.e0(this.flags | 1);
                boolean z = this.selected;
                Object obj3 = this.onDetails;
                Object obj4 = this.modifier;
                UiHelpers.ProductDetailCard((ProductItem) this.product, z, (a_2) this.onSelect, (a_2) this.onRemove, (a_2) obj3, (s_2) obj4, composer2, iUpdateChangedFlags);
                return B_2.a;
            default:
                G0.m composer3 = (G0.m) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = r_2.e0(this.flags | 1);
                boolean z2 = this.selected;
                Object obj5 = this.modifier;
                // The selected flag goes after the b_2 value here, whereas ProductDetailCard takes
                // it second.
                RoutineItems.selectionRow((C_2) this.product, (String) this.onSelect, (String) this.onRemove, (String) this.onDetails, (b_2) obj5, z2, composer3, iUpdateChangedFlags2);
                return B_2.a;
        }
    }
}
