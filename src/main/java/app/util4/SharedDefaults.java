/*
 * Holds one CartItemQuantityRepository, created with 1 when the class initializes.
 */
package app.util4;

import app.payments.CartItemQuantityRepository;

public abstract class SharedDefaults {
    public static final CartItemQuantityRepository shared = new CartItemQuantityRepository(1);
}
