/*
 * Builds, once at class load, a table indexed by AddressFormType ordinal that gives the four
 * listed constants the case numbers 1 to 4.
 */
package app.address;

import address2.AddressFormType;

// Maps enum ordinals to the case numbers of switches over AddressFormMode.
public abstract class AddressFormModeMappings {
   public static final int[] $SwitchMap$app$addressform$AddressFormMode;

   static {
      // Sized by the run-time constant count, so any constant not set below keeps 0. A
      // NoSuchFieldError for a missing constant is caught, so class loading still finishes.
      int[] ordinals = new int[AddressFormType.values().length];
      try {
         ordinals[AddressFormType.AddDelivery.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[AddressFormType.AddBilling.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[AddressFormType.EditDelivery.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[AddressFormType.EditBilling.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$addressform$AddressFormMode = ordinals;
   }
}
