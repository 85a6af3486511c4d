/*
 * Holds the two navigation arguments for the cart product options bottom sheet, a product id
 * string and a flag, as a value whose equality, hash and text form are built from both fields.
 */
package app.navigation.destinations;

import com.evvolio.android.data.model.ProductId;

public final class CartProductOptionsBottomSheetDestinationNavArgs {
    public final String productId;
    public final boolean showAddToFavorites;

    public CartProductOptionsBottomSheetDestinationNavArgs(String productId, boolean showAddToFavorites) {
        this.productId = productId;
        this.showAddToFavorites = showAddToFavorites;
    }

    /**
     * component1 and component2 return the fields in constructor order, so the values can be read
     * by position as well as through the getters.
     */
    public final String component1() {
        return this.productId;
    }

    public final boolean component2() {
        return this.showAddToFavorites;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean getShowAddToFavorites() {
        return this.showAddToFavorites;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartProductOptionsBottomSheetDestinationNavArgs)) {
            return false;
        }
        CartProductOptionsBottomSheetDestinationNavArgs cartProductOptionsBottomSheetDestinationNavArgs = (CartProductOptionsBottomSheetDestinationNavArgs) other;
        // The id is compared through ProductId.equals_impl0 rather than String.equals, and both
        // the id and the flag must match.
        return ProductId.equals_impl0(this.productId, cartProductOptionsBottomSheetDestinationNavArgs.productId) && this.showAddToFavorites == cartProductOptionsBottomSheetDestinationNavArgs.showAddToFavorites;
    }

    @Override
    public final int hashCode() {
        // Example: if ProductId.hashCode_impl gives 10 and the flag is true, the result is 10 * 31
        // + 1231 = 1541, while false gives 310 + 1237 = 1547.
        int hashCode = ProductId.hashCode_impl(this.productId) * 31;
        return Boolean.hashCode(this.showAddToFavorites) + hashCode;
    }

    @Override
    public final String toString() {
        return "CartProductOptionsBottomSheetDestinationNavArgs(productId=ProductId(value=" + this.productId + ")"
                + ", showAddToFavorites=" + this.showAddToFavorites + ")";
    }
}
