/*
 * Names three animation lengths and holds no actual time values.
 */
package com.evvolio.android.data.model

enum class AnimationDuration {
    Short,
    Medium,
    Long
}
