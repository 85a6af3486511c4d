package app.address;

import app.addressbook.AddressKind;

// Maps enum ordinals to the case numbers of switches over AddressKind.
public abstract class AddressKindMappings {
   public static final int[] $SwitchMap$app$addressbook$AddressKind;

   static {
      // Unmapped ordinals stay 0, so they fall to a switch's default branch.
      int[] ordinals = new int[AddressKind.values().length];
      try {
         ordinals[AddressKind.Billing.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[AddressKind.Delivery.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$addressbook$AddressKind = ordinals;
   }
}
