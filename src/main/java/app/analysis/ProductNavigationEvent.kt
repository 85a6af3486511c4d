package app.analysis

/**
 * A navigation request raised by the product analysis screen.
 */
sealed interface ProductNavigationEvent
