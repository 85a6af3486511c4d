/*
 * Pairs a minimum height and a Density with one observable state slot that starts as null.
 */
package app.product.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density

class DensityState(val minHeight: Float, val density: Density) {
    val stateHolder: MutableState<Any?> = mutableStateOf(null)
}
