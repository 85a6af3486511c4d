package app.signin

/**
 * One-off events of the sign-in screen.
 */
sealed interface SignInEvent
