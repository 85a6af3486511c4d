/*
 * Two-argument composable body with two shapes chosen by the constructor. Variant 0 draws a
 * CommonUtils.LabeledValueRow from a title, an icon resource and three strings. Variant 1 builds
 * two ProvidedLocals values from headerSource and the title and passes them to G0.r_2.b together
 * with a ProductSectionContent over the item list. Both branches can skip on the flags and y(),
 * and both return B_2.a.
 */
package app.search.ui;

import G0.u0_2;

import app.core.ProvidedLocals;
import app.navigation2.AppNavigator;
import app.product2.ProductSectionContent;
import app.ui.common.CommonUtils;

import b0.A_2;

import com.evvolio.android.data.model.ProductId;

import fh.B_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class WhisperContentLambda implements vh.m {
    public final int variant;
    /**
     * headerSource, items and state hold Strings in variant 0 but an A_2, an ArrayList and an
     * AppNavigator in variant 1; each branch casts them back to its own types.
     */
    public final Object headerSource;
    public final String title;
    public final Serializable items;
    public final int iconRes;
    public final Object state;

    public WhisperContentLambda(String str, int i, String str2, String str3, String str4) {
        this.variant = 0;
        this.title = str;
        this.iconRes = i;
        this.headerSource = str2;
        this.items = str3;
        this.state = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                G0.m composer = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer).y()) {
                    ((G0.q_2) composer).L();
                } else {
                    // iconRes is boxed into an Integer and the seventh argument is false, unlike
                    // the empty row in RoutinePreviewLambda, which passes true.
                    CommonUtils.LabeledValueRow(this.title, null, Integer.valueOf(this.iconRes), (String) this.headerSource, (String) this.items, (String) this.state, false, composer, 0, 66);
                }
                return B_2.a;
            default:
                G0.m composer2 = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer2).y()) {
                    ((G0.q_2) composer2).L();
                } else {
                    // The title is boxed with ProductId.box_impl before it reaches
                    // ProvidedLocals.second.
                    u0_2[] providedValues = {ProvidedLocals.first.a((A_2) this.headerSource), ProvidedLocals.second.a(ProductId.box_impl(this.title))};
                    AppNavigator appNavigator = (AppNavigator) this.state;
                    ArrayList arrayList = (ArrayList) this.items;
                    int i = this.iconRes;
                    G0.r_2.b(providedValues, O0.c_2.b(-393139977, new ProductSectionContent(arrayList, i, appNavigator, 1), composer2), composer2, 56);
                }
                return B_2.a;
        }
    }

    public WhisperContentLambda(A_2 a_2, String str, ArrayList arrayList, int i, AppNavigator appNavigator) {
        this.variant = 1;
        this.headerSource = a_2;
        this.title = str;
        this.items = arrayList;
        this.iconRes = i;
        this.state = appNavigator;
    }
}
