/*
 * Four shared instances each compute a modifier during composition, and kind picks which one. Kind
 * 0 returns Q6.b_2.n applied to S0.p_2.a and q0.f_2.b(4). Kinds 1 to 3 read
 * ProductLocals.LocalProductId through the composer and pass one of its SharedElementKeys strings
 * to sharedBoundsModifier. In every branch, each R call is matched by a q(false) before the branch
 * returns.
 */
package app.ui.util;

import app.home3.ComposeUiHelpers;
import app.product.ProductLocals;
import app.product.SharedElementKeys;
import com.evvolio.android.data.model.ProductId;

public final class ProductLabelLambda implements vh.m {
    /**
     * The field names do not match the branches: kind 1 reads firstKey, kind 2 reads thirdKey, and
     * kind 3, like any other kind, reads secondKey.
     */
    public static final ProductLabelLambda SHAPE_MODIFIER = new ProductLabelLambda(0);
    public static final ProductLabelLambda FIRST_KEY_MODIFIER = new ProductLabelLambda(1);
    public static final ProductLabelLambda THIRD_KEY_MODIFIER = new ProductLabelLambda(2);
    public static final ProductLabelLambda SECOND_KEY_MODIFIER = new ProductLabelLambda(3);
    public final int kind;

    public ProductLabelLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                G0.q_2 composerImpl = (G0.q_2) ((G0.m) obj);
                composerImpl.R(-146144647);
                S0.s_2 shapedModifier = Q6.b_2.n(S0.p_2.a, q0.f_2.b(4));
                composerImpl.q(false);
                return shapedModifier;
            case 1:
                ((Number) obj2).intValue();
                G0.q_2 composerImpl2 = (G0.q_2) ((G0.m) obj);
                composerImpl2.R(1484684122);
                S0.p_2 companion = S0.p_2.a;
                // This inner R(-1129520058) is closed by the q(false) right after the holder is
                // built, before the outer key's q(false).
                composerImpl2.R(-1129520058);
                ProductId productId = (ProductId) composerImpl2.l(ProductLocals.LocalProductId);
                // If the product id, the holder or the keys object is missing, the key stays null,
                // and sharedBoundsModifier receives null.
                String id = productId != null ? productId.unbox_impl() : null;
                U4.g_2 holder = id != null ? new U4.g_2(id) : null;
                composerImpl2.q(false);
                // The holder's i field is cast to SharedElementKeys, and the cast fails if it
                // holds anything else.
                SharedElementKeys keys = holder != null ? (SharedElementKeys) holder.i : null;
                String firstKey = keys != null ? keys.firstKey : null;
                // The constants 6 and 510 are the same in every keyed branch; only the key string
                // differs.
                S0.s_2 sharedBoundsModifier = ComposeUiHelpers.sharedBoundsModifier(companion, firstKey, null, composerImpl2, 6, 510);
                composerImpl2.q(false);
                return sharedBoundsModifier;
            case 2:
                ((Number) obj2).intValue();
                G0.q_2 composerImpl3 = (G0.q_2) ((G0.m) obj);
                composerImpl3.R(1059469032);
                S0.p_2 companion2 = S0.p_2.a;
                composerImpl3.R(-1129520058);
                ProductId productId2 = (ProductId) composerImpl3.l(ProductLocals.LocalProductId);
                String id2 = productId2 != null ? productId2.unbox_impl() : null;
                U4.g_2 holder2 = id2 != null ? new U4.g_2(id2) : null;
                composerImpl3.q(false);
                SharedElementKeys keys2 = holder2 != null ? (SharedElementKeys) holder2.i : null;
                String thirdKey = keys2 != null ? keys2.thirdKey : null;
                S0.s_2 sharedBoundsModifier2 = ComposeUiHelpers.sharedBoundsModifier(companion2, thirdKey, null, composerImpl3, 6, 510);
                composerImpl3.q(false);
                return sharedBoundsModifier2;
            default:
                ((Number) obj2).intValue();
                G0.q_2 composerImpl4 = (G0.q_2) ((G0.m) obj);
                composerImpl4.R(706042153);
                S0.p_2 companion3 = S0.p_2.a;
                composerImpl4.R(-1129520058);
                ProductId productId3 = (ProductId) composerImpl4.l(ProductLocals.LocalProductId);
                String id3 = productId3 != null ? productId3.unbox_impl() : null;
                U4.g_2 holder3 = id3 != null ? new U4.g_2(id3) : null;
                composerImpl4.q(false);
                SharedElementKeys keys3 = holder3 != null ? (SharedElementKeys) holder3.i : null;
                String secondKey = keys3 != null ? keys3.secondKey : null;
                S0.s_2 sharedBoundsModifier3 = ComposeUiHelpers.sharedBoundsModifier(companion3, secondKey, null, composerImpl4, 6, 510);
                composerImpl4.q(false);
                return sharedBoundsModifier3;
        }
    }
}
