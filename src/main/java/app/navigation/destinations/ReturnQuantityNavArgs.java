/*
 * Carries a product id and two quantities as an immutable value. productId is the raw String
 * behind the ProductId value class, so equality, hashing and text go through ProductId's static
 * helpers rather than String's own methods.
 */
package app.navigation.destinations;

import com.evvolio.android.data.model.ProductId;

public final class ReturnQuantityNavArgs {
    public final String productId;
    public final int selectedQuantity;
    public final int maxQuantity;

    public ReturnQuantityNavArgs(String productId, int selectedQuantity, int maxQuantity) {
        this.productId = productId;
        this.selectedQuantity = selectedQuantity;
        this.maxQuantity = maxQuantity;
    }

    public final String component1() {
        return this.productId;
    }

    public final int component2() {
        return this.selectedQuantity;
    }

    public final int component3() {
        return this.maxQuantity;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getSelectedQuantity() {
        return this.selectedQuantity;
    }

    public final int getMaxQuantity() {
        return this.maxQuantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReturnQuantityNavArgs)) {
            return false;
        }
        ReturnQuantityNavArgs that = (ReturnQuantityNavArgs) other;
        // Fields are checked in the order id, selectedQuantity, maxQuantity, and false is returned
        // at the first mismatch.
        if (!ProductId.equals_impl0(this.productId, that.productId)) {
            return false;
        }
        if (this.selectedQuantity != that.selectedQuantity) {
            return false;
        }
        return this.maxQuantity == that.maxQuantity;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the 31 multiplier; Integer.hashCode returns the int itself.
        // Example: id hash 1, selected 2 and max 5 give (1 * 31 + 2) * 31 + 5 = 1028.
        int hash = ProductId.hashCode_impl(this.productId) * 31;
        int combined = (hash + Integer.hashCode(this.selectedQuantity)) * 31;
        return Integer.hashCode(this.maxQuantity) + combined;
    }

    @Override
    public final String toString() {
        // The id part of the text comes from ProductId.toString_impl, not from the raw String, and
        // the prefix names the destination's NavArgs type.
        StringBuilder builder = new StringBuilder(
                "ReturnQuantityBottomSheetDestinationNavArgs(productId=").append(
                ProductId.toString_impl(this.productId)).append(
                ", selectedQuantity="
        );
        builder.append(this.selectedQuantity);
        builder.append(", maxQuantity=");
        return builder.append(this.maxQuantity).append(")").toString();
    }
}
