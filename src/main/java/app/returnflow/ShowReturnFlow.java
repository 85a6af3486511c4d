/*
 * OrderAction value carrying an order id and a package item id as plain ints, which are compared,
 * hashed and printed through the OrderId and PackageItemId helpers.
 */
package app.returnflow;

import com.evvolio.android.data.model.OrderId;
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId;

public final class ShowReturnFlow implements OrderAction {
    public final int orderId;
    public final int packageItemId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowReturnFlow)) {
            return false;
        }
        ShowReturnFlow that = (ShowReturnFlow) other;
        // Equality needs both ids to match, each checked by the helper of its own type.
        if (!OrderId.equals_impl0(this.orderId, that.orderId)) {
            return false;
        }
        if (!PackageItemId.equals_impl0(this.packageItemId, that.packageItemId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the order id's hash plus the package item id's hash, built from the
        // same two fields that equals compares.
        int i = OrderId.hashCode_impl(this.orderId) * 31;
        return PackageItemId.hashCode_impl(this.packageItemId) + i;
    }

    @Override
    public String toString() {
        return "ShowReturnFlow(orderId=OrderId(value=" + this.orderId + "), packageItemId=PackageItemId(value=" + this.packageItemId + "))";
    }

    public ShowReturnFlow(int orderId, int packageItemId) {
        super();
        this.orderId = orderId;
        this.packageItemId = packageItemId;
    }
}
