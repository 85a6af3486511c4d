package listing

import cart2.CartItem

/** The lazy-list content type of a cart row: rows of one kind (header, product, footer, promo code) share one. */
fun CartItem.contentType(): Any = this::class
