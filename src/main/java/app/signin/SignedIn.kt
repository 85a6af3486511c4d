package app.signin

/** An access token is stored: the sign-in screen leaves for the app. */
data object SignedIn : SignInEvent
