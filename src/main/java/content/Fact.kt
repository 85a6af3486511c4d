package content

/**
 * A short piece of text shown about a routine or one of its products: a question of the FAQ with
 * its answer, or a benefit of a product (a title with no body).
 */
data class Fact(
    val title: String,
    val body: String? = null,
)
