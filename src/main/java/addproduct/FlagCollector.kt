/*
 * Turns each value from a flow into a write on an AddProductUiFlag, and kind picks the rule.
 */
package addproduct

import flags.AddProductUiFlag

import form.AddProductAction
import app.cart.nav.AddProductEvent
import form.AddProductEventHidden

import kotlinx.coroutines.flow.FlowCollector

class FlagCollector<T>(
    private val flag: AddProductUiFlag,
    private val kind: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            // Kind 0 expects AddProductAction values, and the cast throws on anything else.
            // AddProductEventHidden sets the flag to false and AddProductEvent sets it to true.
            0 -> when (value as AddProductAction) {
                AddProductEventHidden -> flag.setFlag(false)
                AddProductEvent -> flag.setFlag(true)
            }

            // Every kind other than 0 sets the flag to true, whatever the value.
            1 -> flag.setFlag(true)
            2 -> flag.setFlag(true)
            3 -> flag.setFlag(true)
            4 -> flag.setFlag(true)
            5 -> flag.setFlag(true)
            else -> flag.setFlag(true)
        }
    }
}
