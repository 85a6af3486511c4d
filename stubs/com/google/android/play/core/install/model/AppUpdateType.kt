package com.google.android.play.core.install.model

/** Stand-in for Play Core's update types (see AppUpdateManager in stubs/). */
annotation class AppUpdateType {
    companion object {
        const val FLEXIBLE = 0
        const val IMMEDIATE = 1
    }
}

/** Stand-in for Play Core's update availability values (see AppUpdateManager in stubs/). */
object UpdateAvailability {
    const val UNKNOWN = 0
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
    const val DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3
}
