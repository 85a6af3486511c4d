/*
 * Order-detail action for the show-more request on one package item of one order. It carries the
 * same two raw int ids as ShowDeliveryDetails and follows the same equality, hashing and toString
 * scheme. Instances of the two classes never compare equal, because equals first checks for
 * ShowMore.
 */
package app.orderdetail;

import com.evvolio.android.data.model.OrderId;
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId;


public final class ShowMore implements OrderDetailAction {
    public final int orderId;
    public final int packageItemId;

    public ShowMore(int orderId, int packageItemId) {
        this.orderId = orderId;
        this.packageItemId = packageItemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMore)) {
            return false;
        }
        return OrderId.equals_impl0(this.orderId, ((ShowMore) other).orderId) && PackageItemId.equals_impl0(this.packageItemId, ((ShowMore) other).packageItemId);
    }

    @Override
    public final int hashCode() {
        return PackageItemId.hashCode_impl(this.packageItemId) + (OrderId.hashCode_impl(this.orderId) * 31);
    }

    @Override
    public final String toString() {
        return "ShowMore(orderId=OrderId(value=" + this.orderId + "), packageItemId=PackageItemId(value=" + this.packageItemId + "))";
    }
}
