package app.dispatch;

import androidx.compose.foundation.layout.ColumnScope;

import app.imageconvert.UiHelpers;

import app.routines.ui2.RoutineItems;

import com.evvolio.android.data.model.ProductItem;




import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows either a product card or a selection row, chosen by {@code kind}.
 */
public final class ProductComposeWrapper implements Function2 {

    /**
     * Kind 0 holds a ProductItem and three callbacks. Kind 1 reuses the same fields for a scope,
     * three strings and a lambda, so the field names fit kind 0 only.
     */
    public final int kind;
    public final Object product;
    public final Object onSelect;
    public final Object modifier;
    public final Object onDetails;
    public final Object onRemove;
    public final boolean selected;
    public final int flags;

    /**
     * The strings go into onSelect, onRemove and onDetails in that order, which is the order
     * selectionRow receives them.
     */
    public ProductComposeWrapper(ColumnScope bottomSheetScope, String str, String str2, String str3, ComposableLambda composableLambda, boolean z, int i) {
        kind = 1;
        product = bottomSheetScope;
        selected = z;
        onSelect = str;
        onRemove = str2;
        onDetails = str3;
        modifier = composableLambda;
        flags = i;
    }

    public ProductComposeWrapper(ProductItem productItem, boolean z, Function0 clickCallback, Function0 clickCallback2, Function0 clickCallback3, Modifier modifier2, int i) {
        kind = 0;
        product = productItem;
        selected = z;
        onSelect = clickCallback;
        onRemove = clickCallback2;
        onDetails = clickCallback3;
        modifier = modifier2;
        flags = i;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the captured flags, e.g. 4 becomes 5.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z = this.selected;
                Object obj3 = this.onDetails;
                Object obj4 = this.modifier;
                UiHelpers.ProductDetailCard((ProductItem) this.product, z, (Function0) this.onSelect, (Function0) this.onRemove, (Function0) obj3, (Modifier) obj4, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 is treated as kind 1.
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                boolean z2 = this.selected;
                Object obj5 = this.modifier;
                RoutineItems.selectionRow((ColumnScope) this.product, (String) this.onSelect, (String) this.onRemove, (String) this.onDetails, (ComposableLambda) obj5, z2, composer3, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
