package account.state

/**
 * What a sign-up attempt ends in, for the screen to act on (VerificationRequired carries the email).
 */
interface SignUpAction
