/*
 * Dispatches on kind like MappingFunction1, but every branch also closes over value. It is used as
 * a transaction id, a content id or an event parameter in analytics bundles. It also sets a
 * selected quantity, or a selected or highlighted index, in copies of the argument.
 */
package app.checkout2

import io.intercom.android.sdk.ui.common.a
import com.google.firebase.analytics.ParametersBuilder
import app.orderdetail.ProductItem as ProductItem2
import app.customlist2.FormStateData
import app.eventparams.EventParam

/** Several one-argument lambdas capturing an int [value]; [kind] selects which one runs. */
class SwitchFunction1(private val value: Int, private val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(arg: Any?): Any? = when (kind) {
        // value is widened to Long, so 42 is stored as 42L under transaction_id.
        0 -> { (arg as ParametersBuilder).bundle.putLong("transaction_id", value.toLong()) }
        1 -> (arg as ProductItem2).copy(selectedQuantity = value)
        2 -> {
            kotlin.jvm.internal.l.R(arg as ParametersBuilder, EventParam(value))
            Unit
        }
        3 -> {
            val params = arg as ParametersBuilder
            // Kinds 3 and 4 differ only in content_type; content_id is value as decimal text.
            params.param("content_type", "category")
            params.param("content_id", value.toString())
        }
        4 -> {
            val params = arg as ParametersBuilder
            params.param("content_type", "seller")
            params.param("content_id", value.toString())
        }
        5 -> a(value, arg as Int)
        // copy returns a new FormStateData and leaves the argument itself unchanged.
        6 -> (arg as FormStateData).copy(selectedIndex = value)
        else -> (arg as FormStateData).copy(highlightedIndex = value)
    }
}
