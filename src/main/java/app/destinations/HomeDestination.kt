package app.destinations

/** A screen that home sends the user to by itself. */
sealed interface HomeDestination {

    /** The onboarding, while the user has not completed it. */
    data object Onboarding : HomeDestination
}
