/*
 * Builds, once at class load, a table from UserAddressType ordinal to case number: Billing gets 1,
 * Delivery 2 and Both 3.
 */
package app.address;

import com.evvolio.android.data.model.UserAddressType;

// Maps enum ordinals to the case numbers of switches over UserAddressType.
public abstract class UserAddressTypeMappings {
   public static final int[] $SwitchMap$com$evvolio$android$data$model$UserAddressType;

   static {
      // Sized by the run-time constant count, so an unlisted constant keeps 0. A NoSuchFieldError
      // for a missing constant is caught, so loading continues.
      int[] ordinals = new int[UserAddressType.values().length];
      try {
         ordinals[UserAddressType.Billing.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[UserAddressType.Delivery.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[UserAddressType.Both.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$evvolio$android$data$model$UserAddressType = ordinals;
   }
}
