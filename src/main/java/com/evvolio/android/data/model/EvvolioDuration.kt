package com.evvolio.android.data.model

import Ni.a_2

/**
 * Pairs a duration with its Precision of Minutes or Seconds.
 */
public data class EvvolioDuration(
    val duration: a_2,
    val precision: Precision
) {

    public enum class Precision { Minutes, Seconds }

}
