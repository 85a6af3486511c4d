/*
 * Builds, once at class load, a table from each CreateOrderResponse.Status ordinal to a fixed
 * branch number from 1 to 7, which a switch over a status can read instead of the ordinal. Each
 * entry sits in its own try, because a constant missing from the Status enum at run time raises
 * NoSuchFieldError; catching it leaves that slot 0 and lets the rest still be filled.
 */
package checkout2;

import com.evvolio.android.data.model.CreateOrderResponse;

/** Maps each order status to its branch number in a switch. */
public abstract class CreateOrderStatusMapping {
  public static final int[] $SwitchMap$com$evvolio$android$data$model$CreateOrderResponse$Status;

  static {
    // Sized by values().length, so every ordinal is a valid index; a status not listed below keeps
    // 0, which matches none of 1 to 7.
    int[] mapping = new int[CreateOrderResponse.Status.values().length];
    try {
      mapping[CreateOrderResponse.Status.Succeeded.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CreateOrderResponse.Status.RequiresAction.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CreateOrderResponse.Status.RequiresConfirmation.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CreateOrderResponse.Status.RequiresPaymentMethod.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CreateOrderResponse.Status.Failed.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CreateOrderResponse.Status.Pending.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[CreateOrderResponse.Status.Processing.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    // Published only after every slot has been attempted.
    $SwitchMap$com$evvolio$android$data$model$CreateOrderResponse$Status = mapping;
  }
}
