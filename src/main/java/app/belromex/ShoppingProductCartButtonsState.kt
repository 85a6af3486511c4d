/*
 * Enabled state of the add, plus and minus cart buttons, and whether any is loading.
 */
package app.belromex

import app.buttons.AvailabilityState

data class ShoppingProductCartButtonsState(
    val add: AvailabilityState,
    val plus: AvailabilityState,
    val minus: AvailabilityState
) {
    val loading = listOf(add, plus, minus).any { it == AvailabilityState.Loading }
}
