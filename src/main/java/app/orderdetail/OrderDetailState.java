/*
 * Immutable snapshot of one order's detail screen: order id, date, price, billing details and the
 * package item list. equals compares all five fields, and hashCode folds the same five in the same
 * order with a 31 multiplier. Both methods must be edited together when a field is added or
 * removed, or equal states could hash differently.
 */
package app.orderdetail;

import com.evvolio.android.data.model.OrderId;

import kotlinx.datetime.LocalDate;

import java.util.ArrayList;

public final class OrderDetailState {
    public final BillingDetails billingDetails;
    public final LocalDate orderDate;
    public final int orderId;
    public final ArrayList packageItems;
    public final Price price;

    /**
     * The deliveredDate argument is stored in orderDate. The list is kept by reference, so later
     * changes to that ArrayList show through this state.
     */
    public OrderDetailState(int orderId, LocalDate deliveredDate, Price price, BillingDetails billingDetails, ArrayList arrayList) {
        this.orderId = orderId;
        this.orderDate = deliveredDate;
        this.price = price;
        this.billingDetails = billingDetails;
        this.packageItems = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        // Every field is dereferenced here and in hashCode, so none may be null. packageItems is
        // compared element by element through list equality.
        if (this != other) {
            if (other instanceof OrderDetailState) {
                OrderDetailState orderDetailState = (OrderDetailState) other;
                if (OrderId.equals_impl0(this.orderId, orderDetailState.orderId) && this.orderDate.equals(orderDetailState.orderDate) && this.price.equals(orderDetailState.price) && this.billingDetails.equals(orderDetailState.billingDetails) && this.packageItems.equals(orderDetailState.packageItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.packageItems.hashCode() + ((this.billingDetails.hashCode() + ((this.price.hashCode() + ((this.orderDate.hashCode() + (OrderId.hashCode_impl(this.orderId) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrderDetailState(orderId=").append("OrderId(value=" + this.orderId + ")").append(", orderDate=").append(this.orderDate).append(", price=").append(this.price).append(", billingDetails=").append(this.billingDetails).append(", packageItems=").append(this.packageItems).append(")").toString();
    }
}
