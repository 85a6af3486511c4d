package cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import cart2.CartData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ComposeModifiers;

/**
 * Stores every argument of ComposeModifiers.Summary and forwards them in the same order on each
 * invoke.
 */
public final class PriceScreenAction implements Function2 {
   /**
    * Argument order must match Summary, because invoke passes them by position; unlike
    * CheckoutScreenAction there is no defaults mask.
    */
   public PriceScreenAction(final i0.x_2 state, final CartData data, final Function0 onCheckoutTap, final Function0 onDismissSubtotalErrors, final Function1 onDismissCheckoutErrors, final Function1 onDismissCheckoutGuardErrors, final Function1 onNavToModifiers, final Function1 onNavToModifiersWithFocus, final Function1 onNavToModifiersForEdit, final Function1 onApplyPromoCode, final Function0 onRemovePromoCode, final Function0 onDeleteCustomItem, final Function0 onEditCustomItem, final int changed) {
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
   public final Function0 $onCheckoutTap;
   public final Function0 $onDismissSubtotalErrors;
   public final Function1 $onDismissCheckoutErrors;
   public final Function1 $onDismissCheckoutGuardErrors;
   public final Function1 $onNavToModifiers;
   public final Function1 $onNavToModifiersWithFocus;
   public final Function1 $onNavToModifiersForEdit;
   public final Function1 $onApplyPromoCode;
   public final Function0 $onRemovePromoCode;
   public final Function0 $onDeleteCustomItem;
   public final Function0 $onEditCustomItem;
   public final int $$changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 of changed is forced on before conversion, so 4 becomes 5.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      Function0 onDeleteCustomItem = this.$onDeleteCustomItem;
      Function0 onEditCustomItem = this.$onEditCustomItem;
      ComposeModifiers.Summary(this.$state, this.$data, this.$onCheckoutTap, this.$onDismissSubtotalErrors, this.$onDismissCheckoutErrors, this.$onDismissCheckoutGuardErrors, this.$onNavToModifiers, this.$onNavToModifiersWithFocus, this.$onNavToModifiersForEdit, this.$onApplyPromoCode, this.$onRemovePromoCode, onDeleteCustomItem, onEditCustomItem, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
