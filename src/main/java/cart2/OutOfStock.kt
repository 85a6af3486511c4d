package cart2

/** A cart product that is no longer in stock. */
data object OutOfStock : Availability
