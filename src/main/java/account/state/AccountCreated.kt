package account.state

/** The account was created with the entered email and password. */
data object AccountCreated : SignUpAction
