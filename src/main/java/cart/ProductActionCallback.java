/*
 * Defers a call to a one-argument callback using one Product. invoke passes either the Product
 * itself or its boxed ProductId, depending on kind, and returns Unit.INSTANCE in every branch.
 */
package cart;

import cart2.Product;
import com.evvolio.android.data.model.ProductId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductActionCallback implements Function0 {
    // 0 passes the product itself, any other value passes its id.
    public final int kind;
    public final Function1 callback;
    public final Product $product;

    public ProductActionCallback(final Function1 cb, final Product p, int kind) {
        this.kind = kind;
        this.callback = cb;
        this.$product = p;
    }

    @Override
    public final Object invoke() {
        final Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(this.$product);
                return Unit.INSTANCE;
            case 1:
                // The id is read from the product when invoke runs, not at construction.
                callback.invoke(ProductId.box_impl(this.$product.getProductId()));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 behaves exactly like 1.
            default:
                callback.invoke(ProductId.box_impl(this.$product.getProductId()));
                return Unit.INSTANCE;
        }
    }
}
