package app.belromex

/**
 * An action taken on a product in the search results.
 */
interface ProductSearchEvent
