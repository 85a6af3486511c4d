/*
 * Immutable order-detail action that carries one order id as a raw int. Equality and hashing go
 * through OrderId's static helpers on that int, and toString spells out the OrderId(value=...)
 * wrapper by hand.
 */
package app.orderdetail;


import com.evvolio.android.data.model.OrderId;

public final class CopyOrderId implements OrderDetailAction {
    public final int orderId;

    public CopyOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyOrderId)) {
            return false;
        }
        return OrderId.equals_impl0(this.orderId, ((CopyOrderId) other).orderId);
    }

    @Override
    public final int hashCode() {
        return OrderId.hashCode_impl(this.orderId);
    }

    @Override
    public final String toString() {
        return "CopyOrderId(orderId=OrderId(value=" + this.orderId + "))";
    }
}
