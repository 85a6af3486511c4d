package app.signin

/** The screen starts the Google sign-in activity. */
data object LaunchGoogleSignIn : SignInEvent
