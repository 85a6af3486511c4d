/*
 * A no-argument click callback that passes the held product's id to a selection function. Both ids
 * behave the same.
 */
package app.ui.util;

import app.belromex.BuyingOptionDetails;
import com.evvolio.android.data.model.ProductId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductClickAction implements Function0 {
    public final int $r8$classId;
    public final Function1 $onProductSelected$inlined;
    public final BuyingOptionDetails $productHolder$inlined;

    public ProductClickAction(Function1 function1, BuyingOptionDetails buyingOptionDetails, int i) {
        this.$r8$classId = i;
        this.$onProductSelected$inlined = function1;
        this.$productHolder$inlined = buyingOptionDetails;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // getProductId is called on each invocation, not once at construction, and the
                // call then returns Unit.
                this.$onProductSelected$inlined.invoke(this.$productHolder$inlined.getProductId());
                return Unit.INSTANCE;
            default:
                this.$onProductSelected$inlined.invoke(this.$productHolder$inlined.getProductId());
                return Unit.INSTANCE;
        }
    }
}
