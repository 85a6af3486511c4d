/*
 * Captures the arguments of ComposeModifiers.Summary together with a changed mask, and replays the
 * call when invoke receives a composer. It implements vh.m rather than Function2 and casts the
 * composer to G0.m. It converts $$changed with the lowest bit set through G0.r_2.e0, and returns
 * fh.B_2.a once Summary returns.
 */
package cart;

import cart2.CartData;
import kotlin.jvm.functions.Function1;
import ui.ComposeModifiers;

public final class PriceScreenAction implements vh.m {
   /**
    * Order matters because invoke forwards the thirteen captured values to Summary by position.
    * Neighbours of one type, such as the six Function1 callbacks from onDismissCheckoutErrors to
    * onApplyPromoCode or the three trailing vh.a_2 values, would still compile if swapped.
    */
   public PriceScreenAction(final i0.x_2 state, final CartData data, final vh.a_2 onCheckoutTap, final vh.a_2 onDismissSubtotalErrors, final Function1 onDismissCheckoutErrors, final Function1 onDismissCheckoutGuardErrors, final Function1 onNavToModifiers, final Function1 onNavToModifiersWithFocus, final Function1 onNavToModifiersForEdit, final Function1 onApplyPromoCode, final vh.a_2 onRemovePromoCode, final vh.a_2 onDeleteCustomItem, final vh.a_2 onEditCustomItem, final int changed) {
      this.$state = state;
      this.$data = data;
      this.$onCheckoutTap = onCheckoutTap;
      this.$onDismissSubtotalErrors = onDismissSubtotalErrors;
      this.$onDismissCheckoutErrors = onDismissCheckoutErrors;
      this.$onDismissCheckoutGuardErrors = onDismissCheckoutGuardErrors;
      this.$onNavToModifiers = onNavToModifiers;
      this.$onNavToModifiersWithFocus = onNavToModifiersWithFocus;
      this.$onNavToModifiersForEdit = onNavToModifiersForEdit;
      this.$onApplyPromoCode = onApplyPromoCode;
      this.$onRemovePromoCode = onRemovePromoCode;
      this.$onDeleteCustomItem = onDeleteCustomItem;
      this.$onEditCustomItem = onEditCustomItem;
      this.$$changed = changed;
   }

   public final i0.x_2 $state;
   public final CartData $data;
   public final vh.a_2 $onCheckoutTap;
   public final vh.a_2 $onDismissSubtotalErrors;
   public final Function1 $onDismissCheckoutErrors;
   public final Function1 $onDismissCheckoutGuardErrors;
   public final Function1 $onNavToModifiers;
   public final Function1 $onNavToModifiersWithFocus;
   public final Function1 $onNavToModifiersForEdit;
   public final Function1 $onApplyPromoCode;
   public final vh.a_2 $onRemovePromoCode;
   public final vh.a_2 $onDeleteCustomItem;
   public final vh.a_2 $onEditCustomItem;
   public final int $$changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      G0.m composer = (G0.m) composerArg;
      // OR-ing 1 sets the lowest bit before conversion, so a stored 4 enters as 5; changedArg is
      // never read.
      int changedFlags = G0.r_2.e0(this.$$changed | 1);
      vh.a_2 onDeleteCustomItem = this.$onDeleteCustomItem;
      vh.a_2 onEditCustomItem = this.$onEditCustomItem;
      // The composer and the converted flags are appended after the thirteen captured values.
      ComposeModifiers.Summary(this.$state, this.$data, this.$onCheckoutTap, this.$onDismissSubtotalErrors, this.$onDismissCheckoutErrors, this.$onDismissCheckoutGuardErrors, this.$onNavToModifiers, this.$onNavToModifiersWithFocus, this.$onNavToModifiersForEdit, this.$onApplyPromoCode, this.$onRemovePromoCode, onDeleteCustomItem, onEditCustomItem, composer, changedFlags);
      return fh.B_2.a;
   }
}
