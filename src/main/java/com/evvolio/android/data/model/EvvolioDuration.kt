/*
 * Pairs a Duration with whether it counts in minutes or seconds.
 */
package com.evvolio.android.data.model

import kotlin.time.Duration

public data class EvvolioDuration(
    val duration: Duration,
    val precision: Precision
) {

    public enum class Precision { Minutes, Seconds }

}
