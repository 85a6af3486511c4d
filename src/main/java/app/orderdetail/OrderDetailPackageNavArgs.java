/*
 * Navigation arguments naming one package item within one order, both held as raw ints. Equality
 * requires both ids to match through the OrderId and PackageItemId helpers, and toString takes
 * each id's text from those same helpers.
 */
package app.orderdetail;

import com.evvolio.android.data.model.OrderId;
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId;

public final class OrderDetailPackageNavArgs {
    public final int orderId;
    public final int packageItemId;

    public OrderDetailPackageNavArgs(int orderId, int packageItemId) {
        this.orderId = orderId;
        this.packageItemId = packageItemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailPackageNavArgs)) {
            return false;
        }
        return OrderId.equals_impl0(this.orderId, ((OrderDetailPackageNavArgs) other).orderId) && PackageItemId.equals_impl0(this.packageItemId, ((OrderDetailPackageNavArgs) other).packageItemId);
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final int getPackageItemId() {
        return this.packageItemId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier with the order hash first, so the same two ids in swapped
        // slots generally hash differently. This must stay consistent with equals, which also
        // checks both ids.
        return PackageItemId.hashCode_impl(this.packageItemId) + (OrderId.hashCode_impl(this.orderId) * 31);
    }

    @Override
    public final String toString() {
        return "OrderDetailPackageNavArgs(orderId=" + OrderId.toString_impl(this.orderId) + ", packageItemId=" + PackageItemId.toString_impl(this.packageItemId) + ")";
    }
}
