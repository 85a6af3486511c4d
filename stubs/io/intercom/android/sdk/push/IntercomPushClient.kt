package io.intercom.android.sdk.push

import android.app.Application
import android.util.Log

/**
 * Stand-in for the Intercom SDK's push client (see io.intercom.android.sdk.Intercom in stubs/).
 * Intercom's pushes name "intercom_sdk" as their receiver; with no Intercom servers here, such a
 * push is only logged, and the device token is kept rather than sent.
 */
class IntercomPushClient {
    fun isIntercomPush(message: Map<String, String>) = message["receiver"] == "intercom_sdk"

    fun handlePush(application: Application, message: Map<String, String>) {
        Log.i("Intercom", "push for ${application.packageName}: $message")
    }

    fun sendTokenToIntercom(application: Application, token: String) {
        synchronized(tokens) { tokens[application.packageName] = token }
    }

    companion object {
        private val tokens = HashMap<String, String>()
    }
}
