/*
 * Value holder pairing a list of return items with order and partner ids. The ids are kept as raw
 * ints and are compared, hashed and printed through the OrderId and PartnerId helpers. Two
 * instances are equal only when all three parts match.
 */
package app.returns;

import com.evvolio.android.data.model.ItemsReturnRequest;
import com.evvolio.android.data.model.OrderId;
import com.evvolio.android.data.model.PartnerId;

import java.util.ArrayList;
import java.util.List;

public final class ReturnItemsCache {

	public final ArrayList<ItemsReturnRequest.ReturnItem> returnItems;
	public final int orderId;
	public final int partnerId;

	public final int getOrderId() {
		return this.orderId;
	}

	public final int getPartnerId() {
		return this.partnerId;
	}

	public final List getReturnItems() {
		return this.returnItems;
	}

	/**
	 * Keeps the given list reference as is, and getReturnItems hands back that same object, so
	 * changing the list later changes equals and hashCode.
	 */
	public ReturnItemsCache(ArrayList returnItems, int orderId, int partnerId) {
		this.orderId = orderId;
		this.partnerId = partnerId;
		this.returnItems = returnItems;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (other instanceof ReturnItemsCache) {
			ReturnItemsCache o = (ReturnItemsCache) other;
			return OrderId.equals_impl0(this.orderId, o.orderId)
					&& PartnerId.equals_impl0(this.partnerId, o.partnerId)
					&& this.returnItems.equals(o.returnItems);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The result is (h(order) * 31 + h(partner)) * 31 + list hash, so order, partner and list
		// each contribute, in that order.
		int result = OrderId.hashCode_impl(this.orderId);
		result = result * 31 + PartnerId.hashCode_impl(this.partnerId);
		result = result * 31 + this.returnItems.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return new StringBuilder("ReturnItemsCache(orderId=").append(OrderId.toString_impl(this.orderId)).append(", partnerId=")
				.append(PartnerId.toString_impl(this.partnerId)).append(", returnItems=").append(this.returnItems).append(")").toString();
	}
}
