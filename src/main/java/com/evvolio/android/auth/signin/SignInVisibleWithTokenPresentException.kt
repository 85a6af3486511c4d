/*
 * Unchecked exception with a fixed message about sign-in showing despite a token.
 */
package com.evvolio.android.auth.signin

class SignInVisibleWithTokenPresentException : RuntimeException(
    "Sign-in screen should not appear when access token is present."
)
