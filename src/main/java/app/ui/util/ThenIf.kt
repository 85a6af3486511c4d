package app.ui.util

import androidx.compose.ui.Modifier

/** This modifier, followed by what [block] adds to it when [condition] holds. */
inline fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

/** This modifier, followed by [other] when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, other: Modifier): Modifier =
    if (condition) then(other) else this
