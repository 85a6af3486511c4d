/*
 * Screen state pairing an OrderId with the load status of its OrderDetailState.
 */
package app.orderdetail

import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.OrderId

internal data class OrderDetailScreenState(
    val orderId: OrderId,
    val order: DataState<OrderDetailState>
) {
    /**
     * A newly created screen state starts with its order in DataState.Loading.
     */
    constructor(orderId: OrderId) : this(orderId, DataState.Loading)
}
