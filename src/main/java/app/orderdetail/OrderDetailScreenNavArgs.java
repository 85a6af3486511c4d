/*
 * Navigation arguments for the order detail screen, holding only the order id as a raw int.
 */
package app.orderdetail;

import com.evvolio.android.data.model.OrderId;


public final class OrderDetailScreenNavArgs {
    public final int orderId;

    public OrderDetailScreenNavArgs(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailScreenNavArgs)) {
            return false;
        }
        // Compares the raw ints directly instead of using OrderId's helper, so two args are equal
        // exactly when their ids are numerically equal.
        return this.orderId == ((OrderDetailScreenNavArgs) other).orderId;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw int as OrderId does, so the hash matches the one equals relies on.
        return Integer.hashCode(this.orderId);
    }

    @Override
    public final String toString() {
        // The OrderId(value=...) text is built by hand around the int rather than through
        // OrderId's helper.
        return "OrderDetailScreenNavArgs(orderId=OrderId(value=" + this.orderId + "))";
    }
}
