package cart2

/** Whether a cart product can be bought: InStock with its price, or OutOfStock. */
sealed interface Availability
