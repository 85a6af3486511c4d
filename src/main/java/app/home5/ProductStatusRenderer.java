/*
 * Re-calls one of two product status composables with a captured ProductStatus, two ints and an
 * S0.s_2 value, chosen by the mode the constructor sets. Mode 0 goes to AppUtils.StatusLabel and
 * mode 1 to UiHelpers.ProductStatusBadge. Both pass G0.r_2.e0 of the stored changed value with bit
 * 0 set, and both return fh.B_2.a.
 */
package app.home5;

import app.ui.util.AppUtils;
import app.ui.util.UiHelpers;
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;

public final class ProductStatusRenderer implements vh.m {
    public final int mode;

    public final ProductStatus status;
    public final int first;
    public final int second;
    public final S0.s_2 modifier;
    public final int changed;

    public ProductStatusRenderer(int first, int second, ProductStatus status, S0.s_2 modifier, int changed) {
        mode = 0;
        this.first = first;
        this.second = second;
        this.status = status;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Mode 1 constructor: status comes first, and index is stored in first and flags in second, so
     * ProductStatusBadge gets the two ints in that order.
     */
    public ProductStatusRenderer(ProductStatus status, int index, int flags, S0.s_2 modifier, int changed) {
        mode = 1;
        this.status = status;
        this.first = index;
        this.second = flags;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Any mode other than 0 uses the badge branch; the constructors only assign 0 or 1.
        switch (mode) {
            case 0: {
                G0.m composer = (G0.m)a;
                ((Integer)b).intValue();
                // The caller's Integer is unboxed only to check its type; the stored changed value
                // is what gets forwarded, not the incoming one.
                int combinedFlags = G0.r_2.e0(this.changed | 1);
                ProductStatus status = this.status;
                S0.s_2 modifier = this.modifier;
                AppUtils.StatusLabel(this.first, this.second, combinedFlags, composer, modifier, status);
                return fh.B_2.a;
            }
            default: {
                G0.m composer = (G0.m)a;
                ((Integer)b).intValue();
                int combinedFlags = G0.r_2.e0(this.changed | 1);
                int flags = this.second;
                S0.s_2 modifier = this.modifier;
                ProductStatus status = this.status;
                UiHelpers.ProductStatusBadge(this.first, flags, combinedFlags, composer, modifier, status);
                return fh.B_2.a;
            }
        }
    }
}
