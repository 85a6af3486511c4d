/*
 * A ProductSearchEvent that names one product by its id string; its equality, hash and text all
 * come from that id through ProductId's helpers.
 */
package app.belromex;

import com.evvolio.android.data.model.ProductId;


public final class SimpleProductDetail implements ProductSearchEvent {
    public final String productId;

    public SimpleProductDetail(String productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleProductDetail)) return false;

        return ProductId.equals_impl0(this.productId, ((SimpleProductDetail) other).productId);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the id, the same field equals compares.
        return ProductId.hashCode_impl(productId);
    }

    @Override
    public final String toString() {
        return "SimpleProductDetail(productId=ProductId(value=" + productId + "))";
    }
}
