/*
 * Carries the two values needed to open the ingredients view, a display mode and a product id kept
 * as a raw String, and compares and hashes the id through ProductId's helpers so it behaves like a
 * ProductId value.
 */
package app.ingredients;

import com.evvolio.android.data.model.ProductId;

public final class IngredientsNavArgs {
    public final DisplayMode source;
    public final String productId;

    public IngredientsNavArgs(DisplayMode source, String productId) {
        this.source = source;
        this.productId = productId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IngredientsNavArgs)) {
            return false;
        }
        IngredientsNavArgs ingredientsNavArgs = (IngredientsNavArgs) obj;
        // The source is compared by identity, so equal modes must be the same instance.
        return this.source == ingredientsNavArgs.source && ProductId.equals_impl0(this.productId, ingredientsNavArgs.productId);
    }

    public final String getProductId() {
        return this.productId;
    }

    public final DisplayMode getSource() {
        return this.source;
    }

    public final int hashCode() {
        // Adds the id hash to the mode hash times 31; args that are equal always hash equal
        // because both parts follow the fields that equals checks.
        return ProductId.hashCode_impl(this.productId) + (this.source.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("IngredientsNavArgs(source=");
        sb2.append(this.source);
        sb2.append(", productId=");
        sb2.append("ProductId(value=" + this.productId + ")");
        sb2.append(")");
        return sb2.toString();
    }
}
