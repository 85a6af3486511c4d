package address

/**
 * The country of an address: a marketplace country by its code (Code), or one known only by its
 * name (Fixed).
 */
sealed interface Country
