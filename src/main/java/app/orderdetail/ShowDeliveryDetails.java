/*
 * Order-detail action asking to show delivery details for one package item of one order, with both
 * ids carried as raw ints. Two instances are equal only when both ids match through the OrderId
 * and PackageItemId helpers. hashCode combines them as the package hash plus 31 times the order
 * hash, which matches that rule.
 */
package app.orderdetail;

import com.evvolio.android.data.model.OrderId;
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId;


public final class ShowDeliveryDetails implements OrderDetailAction {
    public final int orderId;
    public final int packageItemId;

    public ShowDeliveryDetails(int orderId, int packageItemId) {
        this.orderId = orderId;
        this.packageItemId = packageItemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDeliveryDetails)) {
            return false;
        }
        return OrderId.equals_impl0(this.orderId, ((ShowDeliveryDetails) other).orderId) && PackageItemId.equals_impl0(this.packageItemId, ((ShowDeliveryDetails) other).packageItemId);
    }

    @Override
    public final int hashCode() {
        return PackageItemId.hashCode_impl(this.packageItemId) + (OrderId.hashCode_impl(this.orderId) * 31);
    }

    @Override
    public final String toString() {
        return "ShowDeliveryDetails(orderId=OrderId(value=" + this.orderId + "), packageItemId=PackageItemId(value=" + this.packageItemId + "))";
    }
}
