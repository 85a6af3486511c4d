/*
 * Turns an argument into the result a ResultBackNavigator hands to the previous screen, shaped by
 * kind: an OrderSuccess around an OrderId, a plain true, true only for a true argument, or a
 * Select wrapping a ViewStateMarker.
 */
package app.checkout2

import com.ramcosta.composedestinations.result.ResultBackNavigator
import checkout.OrderSuccess
import app.checkout6.CheckoutAction.Select
import app.model.ViewStateMarker
import com.evvolio.android.data.model.OrderId

class FlowSinkCallback(
    private val sink: ResultBackNavigator<Any>,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                sink.navigateBack(OrderSuccess(arg as OrderId))
            }
            1 -> {
                sink.navigateBack(true)
            }
            2 -> {
                // A false argument returns without navigating, so the screen stays open.
                if (arg as Boolean) {
                    sink.navigateBack(true)
                } else return
            }
            else -> {
                sink.navigateBack(Select(arg as ViewStateMarker))
            }
        }
    }
}
