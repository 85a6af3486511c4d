package account.state

/** The sign-up has no email yet, so the email sign-in screen opens without one. */
data object NoEmail : SignUpAction
