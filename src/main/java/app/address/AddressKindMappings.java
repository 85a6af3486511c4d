package app.address;

import address.AddressType;

// Maps enum ordinals to the case numbers of switches over AddressKind.
public abstract class AddressKindMappings {
   public static final int[] $SwitchMap$app$addressbook$AddressKind;

   static {
      // Unmapped ordinals stay 0, so they fall to a switch's default branch.
      int[] ordinals = new int[AddressType.values().length];
      try {
         ordinals[AddressType.Billing.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[AddressType.Delivery.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$addressbook$AddressKind = ordinals;
   }
}
