package app.navigation

/**
 * A navigation request: NavigateToProductSearch or NavigateToSubCategory, each with its screen's arguments.
 */
sealed interface NavigationEvent
