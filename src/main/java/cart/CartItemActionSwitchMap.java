/*
 * Builds a table indexed by CartItemAction ordinal once, at class load: AddToFavorites gives 1,
 * Remove gives 2, and every other constant keeps 0.
 */
package cart;

import cart2.CartItemAction;

// Maps CartItemAction ordinals to switch case indices.
public abstract class CartItemActionSwitchMap {
    public static final int[] $SwitchMap$cart2$CartItemAction;

    static {
        // The table is sized from values() at runtime, so every current ordinal indexes in bounds.
        int[] mapping = new int[CartItemAction.values().length];
        try {
            mapping[CartItemAction.AddToFavorites.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // A NoSuchFieldError for a missing constant is swallowed, so class initialisation still
        // succeeds and that slot stays 0.
        try {
            mapping[CartItemAction.Remove.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cart2$CartItemAction = mapping;
    }
}
