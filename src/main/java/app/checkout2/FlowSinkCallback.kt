package app.checkout2

import app.address.AddressRepository
import checkout.OrderSuccess
import app.checkout6.Select
import app.model.ViewStateMarker
import com.evvolio.android.data.model.OrderId

class FlowSinkCallback(
    private val sink: AddressRepository,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                sink.emit(OrderSuccess(arg as OrderId))
            }
            1 -> {
                sink.emit(true)
            }
            2 -> {
                // Only true is forwarded and false emits nothing. Kind 1 emits true whatever arg
                // is.
                if (arg as Boolean) {
                    sink.emit(true)
                } else return
            }
            else -> {
                sink.emit(Select(arg as ViewStateMarker))
            }
        }
    }
}
