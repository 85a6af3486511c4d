package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.util.AppUtils;
import app.ui.util.UiHelpers;
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds two restart lambdas in one class. Mode 0 draws StatusLabel and mode 1 draws
 * ProductStatusBadge.
 */
public final class ProductStatusRenderer implements Function2 {
    public final int mode;

    public final ProductStatus status;
    public final int first;
    public final int second;
    public final Modifier modifier;
    public final int changed;

    public ProductStatusRenderer(int first, int second, ProductStatus status, Modifier modifier, int changed) {
        mode = 0;
        this.first = first;
        this.second = second;
        this.status = status;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Stores index and flags in the first and second slots, the same slots mode 0 uses.
     */
    public ProductStatusRenderer(ProductStatus status, int index, int flags, Modifier modifier, int changed) {
        mode = 1;
        this.status = status;
        this.first = index;
        this.second = flags;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer)a;
                ((Integer)b).intValue();
                // Bit 0 is forced on before e0, so a stored 4 is passed as e0(5).
                int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductStatus status = this.status;
                Modifier modifier = this.modifier;
                AppUtils.StatusLabel(this.first, this.second, combinedFlags, composer, modifier, status);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)a;
                ((Integer)b).intValue();
                int combinedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags = this.second;
                Modifier modifier = this.modifier;
                ProductStatus status = this.status;
                UiHelpers.ProductStatusBadge(this.first, flags, combinedFlags, composer, modifier, status);
                return Unit.INSTANCE;
            }
        }
    }
}
