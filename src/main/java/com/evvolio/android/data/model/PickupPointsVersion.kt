package com.evvolio.android.data.model

/**
 * Holds the version of pick-up points data.
 * @property versionNumber string version number.
 */
data class PickupPointsVersion(
    val versionNumber: String,
)
