package com.cyvazo.android.core.api

import android.util.Log

/**
 * Stand-in for the session recorder's entry point (the Smartlook SDK's Smartlook, here under the
 * package that the code names), which records screens and sends them to its vendor's servers.
 * Nothing is recorded or sent here: it keeps the project key, the user and the state that the
 * app sets, and logs the navigation that the app reports.
 */
class Smartlook private constructor() {
    class Preferences {
        var projectKey: String? = null
    }

    class User {
        var identifier: String? = null
    }

    val preferences = Preferences()
    val user = User()

    var isRecording = false
        private set

    /** Starts recording, which needs a project key. */
    fun start() {
        isRecording = preferences.projectKey != null
    }

    fun trackNavigationEnter(name: String) {
        if (isRecording) Log.d("Smartlook", "navigation enter: $name")
    }

    companion object {
        val instance: Smartlook by lazy { Smartlook() }
    }
}
