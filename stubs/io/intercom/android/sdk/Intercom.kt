package io.intercom.android.sdk

import android.app.Application
import android.util.Log
import io.intercom.android.sdk.identity.Registration

/**
 * Stand-in for the Intercom SDK's client (support chat), whose served build cannot be read and
 * which works only against its vendor's servers. It keeps the workspace keys, the signed-in user
 * and the user's attributes that the app hands it; there is no messenger to present here.
 */
class Intercom private constructor(val application: Application, val apiKey: String, val appId: String) {
    var userHash: String? = null
        private set
    var registration: Registration? = null
        private set
    var userAttributes: UserAttributes? = null
        private set

    fun setUserHash(hash: String) {
        userHash = hash
    }

    fun loginIdentifiedUser(registration: Registration) {
        this.registration = registration
        userAttributes = registration.userAttributes
    }

    fun updateUser(attributes: UserAttributes) {
        userAttributes = attributes
    }

    fun logout() {
        userHash = null
        registration = null
        userAttributes = null
    }

    fun present() {
        log(Log.INFO, "The messenger is not available here")
    }

    companion object {
        private var client: Intercom? = null
        private var logLevel = Log.INFO

        @JvmStatic
        @Synchronized
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (client == null) client = Intercom(application, apiKey, appId)
        }

        @JvmStatic
        @Synchronized
        fun client(): Intercom = checkNotNull(client) { "Intercom has not been initialized" }

        /** Log.VERBOSE to Log.ASSERT; 8 turns logging off. */
        @JvmStatic
        fun setLogLevel(level: Int) {
            logLevel = level
        }

        internal fun log(level: Int, message: String) {
            if (level >= logLevel) Log.println(level, "Intercom", message)
        }
    }
}

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val attributes = LinkedHashMap<String, Any?>()

        fun withName(name: String?) = apply { attributes["name"] = name }

        fun withLanguageOverride(language: String?) = apply { attributes["language_override"] = language }

        fun build() = UserAttributes(attributes.toMap())
    }
}
