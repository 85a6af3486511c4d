@file:JvmName("DpValues")

package app.ui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** A boxed [Dp] of [value] dp, for Java callers, which cannot reach the Dp constructor. */
fun boxDp(value: Float): Any = Dp(value)

/** [PaddingValues] of the four sides in dp, under a name Java callers can reach. */
@JvmName("paddingValues")
fun paddingValuesOf(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
