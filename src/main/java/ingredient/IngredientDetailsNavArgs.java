package ingredient;

import app.ingredients.DisplayMode;

import com.evvolio.android.data.model.ProductId;

/**
 * Value holder for three navigation values. equals, hashCode and toString all handle productId
 * through the ProductId helpers, not plain String methods.
 */
public final class IngredientDetailsNavArgs {
    public final DisplayMode source;
    public final String productId;
    public final int ingredientId;
    
    public IngredientDetailsNavArgs(DisplayMode source, String productId, int ingredientId) {
        this.source = source;
        this.productId = productId;
        this.ingredientId = ingredientId;
    }
    
    public final int getIngredientId() {
        return ingredientId;
    }
    
    public final String getProductId() {
        return productId;
    }
    
    public final DisplayMode getSource() {
        return source;
    }
    
    @Override
    public final boolean equals(Object arg) {
        if (this == arg)
            return true;
        if (!(arg instanceof IngredientDetailsNavArgs))
            return false;
        var ingredientdetailsnavargs = (IngredientDetailsNavArgs) arg;
        // source is compared by reference, not with equals().
        if (source != ingredientdetailsnavargs.getSource())
            return false;
        if (!ProductId.equals_impl0(productId, ingredientdetailsnavargs.getProductId()))
            return false;
        return ingredientId == ingredientdetailsnavargs.getIngredientId();
    }
    
    @Override
    public final int hashCode() {
        // Combines as (sourceHash * 31 + productIdHash) * 31 + ingredientId. A null source throws
        // NullPointerException here.
        return Integer.hashCode(ingredientId)
               + 31 * (ProductId.hashCode_impl(productId) + 31 * source.hashCode());
    }
    
    @Override
    public final String toString() {
        String productIdText = ProductId.toString_impl(productId);
        return new StringBuilder("IngredientDetailsNavArgs(source=").append(source)
                .append(", productId=").append(productIdText).append(", ingredientId=").append(ingredientId).append(")").toString();
    }
}
