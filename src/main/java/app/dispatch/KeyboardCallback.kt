/*
 * Routes single-argument callbacks to AddressRepository.submit, with caseIndex choosing what is
 * submitted. Case 0 submits the text held in state; the other cases submit a PickupPointResult
 * built from the clicked point and the sort metadata in state.
 */
package app.dispatch

import address.AddressRepository
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import pickup.FilterType
import pickup.PickupPoint
import pickup.PickupPointResult
import pickup.SortOptions

class KeyboardCallback(val target: AddressRepository, val state: MutableState<*>, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Empty text is ignored, so submit receives only a non-empty query.
                if ((state.value as String).isNotEmpty()) {
                    target.submit(state.value as String)
                }
            }

            1 -> {
                val friendlyName = (p1 as PickupPoint).friendlyName
                val metadata = (state.value as SortOptions).metadata
                // Differs from the else branch only in FilterType: Select here, Focus there. Any
                // caseIndex other than 0 or 1 takes the else branch.
                target.submit(PickupPointResult(friendlyName, FilterType.Select, metadata))
            }

            else -> {
                val friendlyName = (p1 as PickupPoint).friendlyName
                val metadata = (state.value as SortOptions).metadata
                target.submit(PickupPointResult(friendlyName, FilterType.Focus, metadata))
            }
        }
    }
}
