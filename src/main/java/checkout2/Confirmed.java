/*
 * Payment outcome that carries the int id of a confirmed order. Equality and hashing pass the id
 * to OrderId's equals_impl0 and hashCode_impl. toString wraps the id by hand, so id 42 prints
 * Confirmed(orderId=OrderId(value=42)).
 */
package checkout2;

import com.evvolio.android.data.model.OrderId;

public final class Confirmed implements PaymentResult {
  public final int orderId;
  public Confirmed (int orderId) {
    this.orderId = orderId;
  }
  public int getOrderId() {
    return this.orderId;
  }
  
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else {
      // Only another Confirmed can be equal; instances of other PaymentResult types always return
      // false.
      if (obj instanceof Confirmed) {
        Confirmed confirmed = (Confirmed) obj;
        if (!OrderId.equals_impl0(this.orderId, confirmed.orderId)) {
          return false;
        }

        return true;
      } else {
        return false;
      }
    }
  }

  public int hashCode() {
    return OrderId.hashCode_impl(this.orderId);
  }

  public String toString() {
    String orderIdText = "OrderId(value=" + this.orderId + ")";
    return "Confirmed(orderId=" + orderIdText + ")";
  }
}
