/*
 * Carries the arguments for opening a shopping product: a product id string and the fromMeldaLor
 * flag. It has value equality over both fields, comparing and hashing the id through ProductId's
 * helpers.
 */
package app.belromex;

import com.evvolio.android.data.model.ProductId;

public final class ShoppingProductNavArgs {
    public final String productId;
    public final boolean fromMeldaLor;

    public ShoppingProductNavArgs(String productId, boolean fromMeldaLor) {
        this.productId = productId;
        this.fromMeldaLor = fromMeldaLor;
    }

    public final boolean isFromMeldaLor() {
        return fromMeldaLor;
    }

    public final String getProductId() {
        return productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShoppingProductNavArgs)) return false;
        ShoppingProductNavArgs that = (ShoppingProductNavArgs) other;

        // 1. Check String productId
        if (!ProductId.equals_impl0(this.productId, that.productId)) return false;

        // 2. Check Boolean fromMeldaLor
        return this.fromMeldaLor == that.fromMeldaLor;
    }

    @Override
    public final int hashCode() {
        // 1. productId hash
        int result = ProductId.hashCode_impl(this.productId) * 31;

        // 2. fromMeldaLor hash
        int fromMeldaLorHash = Boolean.hashCode(this.fromMeldaLor);

        // Both fields feed the hash, matching the two fields equals compares.
        return fromMeldaLorHash + result;
    }

    @Override
    public final String toString() {
        return "ShoppingProductNavArgs(productId=ProductId(value=" + this.productId + ")"
                + ", fromMeldaLor=" + this.fromMeldaLor + ")";
    }
}
