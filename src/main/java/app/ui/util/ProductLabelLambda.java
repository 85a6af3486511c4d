package app.ui.util;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.home3.ComposeUiHelpers;
import app.product.ProductLocals;
import app.product.SharedElementKeys;
import com.evvolio.android.data.model.ProductId;
import kotlin.jvm.functions.Function2;

/**
 * Modifier factories selected by kind. The four shared instances cover kinds 0 to 3, and any other
 * kind behaves like kind 3.
 */
public final class ProductLabelLambda implements Function2 {
    /**
     * Constant names do not follow kind order: THIRD_KEY_MODIFIER is kind 2 and
     * SECOND_KEY_MODIFIER is kind 3.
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
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // Each R call is matched by a q(false) before the modifier is returned.
                composerImpl.startReplaceGroup(-146144647);
                Modifier shapedModifier = ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(4));
                composerImpl.endReplaceGroup();
                return shapedModifier;
            case 1:
                ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                composerImpl2.startReplaceGroup(1484684122);
                Modifier.Companion companion = Modifier.Companion;
                // This inner R and q(false) pair wraps only the product id lookup. It must close
                // before the outer pair closes at the return.
                composerImpl2.startReplaceGroup(-1129520058);
                ProductId productId = (ProductId) composerImpl2.consume(ProductLocals.LocalProductId);
                // With no ProductId provided, id, holder and keys all stay null, and a null key is
                // passed to sharedBoundsModifier.
                String id = productId != null ? productId.unbox_impl() : null;
                U4.g_2 holder = id != null ? new U4.g_2(id) : null;
                composerImpl2.endReplaceGroup();
                // holder.i is cast to SharedElementKeys, so any other type there throws
                // ClassCastException.
                SharedElementKeys keys = holder != null ? (SharedElementKeys) holder.i : null;
                String firstKey = keys != null ? keys.firstKey : null;
                Modifier sharedBoundsModifier = ComposeUiHelpers.sharedBoundsModifier(companion, firstKey, null, composerImpl2, 6, 510);
                composerImpl2.endReplaceGroup();
                return sharedBoundsModifier;
            case 2:
                ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj);
                composerImpl3.startReplaceGroup(1059469032);
                Modifier.Companion companion2 = Modifier.Companion;
                composerImpl3.startReplaceGroup(-1129520058);
                ProductId productId2 = (ProductId) composerImpl3.consume(ProductLocals.LocalProductId);
                String id2 = productId2 != null ? productId2.unbox_impl() : null;
                U4.g_2 holder2 = id2 != null ? new U4.g_2(id2) : null;
                composerImpl3.endReplaceGroup();
                SharedElementKeys keys2 = holder2 != null ? (SharedElementKeys) holder2.i : null;
                String thirdKey = keys2 != null ? keys2.thirdKey : null;
                Modifier sharedBoundsModifier2 = ComposeUiHelpers.sharedBoundsModifier(companion2, thirdKey, null, composerImpl3, 6, 510);
                composerImpl3.endReplaceGroup();
                return sharedBoundsModifier2;
            // Kinds 3 and above, and negative kinds, reach this branch and use secondKey.
            default:
                ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) ((Composer) obj);
                composerImpl4.startReplaceGroup(706042153);
                Modifier.Companion companion3 = Modifier.Companion;
                composerImpl4.startReplaceGroup(-1129520058);
                ProductId productId3 = (ProductId) composerImpl4.consume(ProductLocals.LocalProductId);
                String id3 = productId3 != null ? productId3.unbox_impl() : null;
                U4.g_2 holder3 = id3 != null ? new U4.g_2(id3) : null;
                composerImpl4.endReplaceGroup();
                SharedElementKeys keys3 = holder3 != null ? (SharedElementKeys) holder3.i : null;
                String secondKey = keys3 != null ? keys3.secondKey : null;
                Modifier sharedBoundsModifier3 = ComposeUiHelpers.sharedBoundsModifier(companion3, secondKey, null, composerImpl4, 6, 510);
                composerImpl4.endReplaceGroup();
                return sharedBoundsModifier3;
        }
    }
}
