package home.state

/**
 * One-off navigation event of the search screen.
 */
sealed interface UiEvent
