package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

/**
 * Stand-in for the Intercom SDK's Registration (see io.intercom.android.sdk.Intercom in stubs/):
 * the identity of a signed-in user, as the app builds it.
 */
class Registration private constructor() {
    var userId: String? = null
        private set
    var email: String? = null
        private set
    var userAttributes: UserAttributes? = null
        private set

    fun withUserId(userId: String) = apply { this.userId = userId }

    fun withEmail(email: String) = apply { this.email = email }

    fun withUserAttributes(attributes: UserAttributes) = apply { userAttributes = attributes }

    companion object {
        @JvmStatic
        fun create() = Registration()
    }
}
