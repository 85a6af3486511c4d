package app.belromex

/** A row of the product's section list: the two fixed rows, or the product's brand. */
sealed interface OrderItem

/** The first fixed row of the section list. */
data object OrderItemFirst : OrderItem

/** The second fixed row of the section list. */
data object OrderItemSecond : OrderItem

/** The row that opens the products of the brand [name]. */
data class BrandTag(val name: String) : OrderItem
