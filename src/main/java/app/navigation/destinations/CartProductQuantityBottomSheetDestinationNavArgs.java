/*
 * Holds the navigation arguments for the cart product quantity bottom sheet: a product id string,
 * the selected quantity and a maximum quantity, all final and set once by the constructor.
 * Equality, hashing and toString combine all three fields in declaration order. The id is compared
 * and hashed only through ProductId helpers, and it is printed in its ProductId(value=...) form.
 */
package app.navigation.destinations;

import com.evvolio.android.data.model.ProductId;

public final class CartProductQuantityBottomSheetDestinationNavArgs {
    public final String productId;
    public final int selectedQuantity;
    public final int maxQuantity;

    public CartProductQuantityBottomSheetDestinationNavArgs(String productId, int selectedQuantity, int maxQuantity) {
        this.productId = productId;
        this.selectedQuantity = selectedQuantity;
        this.maxQuantity = maxQuantity;
    }

    /**
     * The componentN accessors return the fields in constructor order, with id, then selected,
     * then maximum.
     */
    public final String component1() {
        return this.productId;
    }

    public final int component2() {
        return this.selectedQuantity;
    }

    public final int component3() {
        return this.maxQuantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartProductQuantityBottomSheetDestinationNavArgs)) {
            return false;
        }
        CartProductQuantityBottomSheetDestinationNavArgs cartProductQuantityBottomSheetDestinationNavArgs = (CartProductQuantityBottomSheetDestinationNavArgs) other;
        // All three parts must match: the id goes through ProductId.equals_impl0, and the two ints
        // are compared with ==.
        return ProductId.equals_impl0(this.productId, cartProductQuantityBottomSheetDestinationNavArgs.productId) && this.selectedQuantity == cartProductQuantityBottomSheetDestinationNavArgs.selectedQuantity && this.maxQuantity == cartProductQuantityBottomSheetDestinationNavArgs.maxQuantity;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getSelectedQuantity() {
        return this.selectedQuantity;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the factor 31 as (id * 31 + selected) * 31 + max, and wraps on int
        // overflow. For example, an id hash of 10, selected 2 and max 5 gives 312 * 31 + 5 = 9677.
        return Integer.hashCode(this.maxQuantity) + (ProductId.hashCode_impl(this.productId) * 31 + Integer.hashCode(this.selectedQuantity)) * 31;
    }

    @Override
    public final String toString() {
        // productId is rendered as ProductId(value=...), not printed raw.
        String productId = "ProductId(value=" + this.productId + ")";
        int i = this.selectedQuantity;
        // The result has the shape
        // CartProductQuantityBottomSheetDestinationNavArgs(productId=ProductId(value=abc),
        // selectedQuantity=2, maxQuantity=5).
        StringBuilder builder = new StringBuilder("CartProductQuantityBottomSheetDestinationNavArgs(productId=").append(productId).append(", selectedQuantity=").append(i).append(", maxQuantity=");
        return builder.append(this.maxQuantity).append(")").toString();
    }

    public final int getMaxQuantity() {
        return this.maxQuantity;
    }
}
