/*
 * Stores the arguments of one of two composable calls and replays that call whenever it is invoked
 * with a Composer. The constructor used fixes kind. The Amount constructor sets 0 and invoke then
 * calls ComposeModifiers.AmountField. The CustomListVariant constructor sets 1 and invoke then
 * calls AppUtils.CustomListItem. Because item and modifierOrAction are typed Object and cast back
 * in invoke, each constructor must store exactly the types its branch expects.
 */
package cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.evvolio.android.data.model.Amount;
import app.customlist2.CustomListVariant;
import app.ui.helpers.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.ComposeModifiers;

public final class AmountScreenAction implements Function2 {
   // 0 renders an amount field, 1 renders a custom list item.
   public final int kind;
   public final Object item;
   public final boolean isCustom;
   public final Function0 onIncrement;
   /**
    * Holds a Modifier modifier for kind 0 and a Function0 action for kind 1; invoke casts it by kind.
    */
   public final Object modifierOrAction;
   public final boolean textStyleLarge;
   public final boolean bold;

   public AmountScreenAction(Amount amount, boolean isCustom, Function0 onIncrement, Modifier modifier, boolean textStyleLarge, boolean bold, int changed) {
      this.kind = 0;
      this.item = amount;
      this.isCustom = isCustom;
      this.onIncrement = onIncrement;
      this.modifierOrAction = modifier;
      this.textStyleLarge = textStyleLarge;
      this.bold = bold;
   }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The flags come from the constant 1 rather than from changedArg, which invoke
                    // never reads, so every replay passes the same value; the default branch does
                    // the same.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Amount amount = (Amount) this.item;
                    boolean textStyleLarge = this.textStyleLarge;
                    boolean bold = this.bold;
                    ComposeModifiers.AmountField(amount, isCustom, onIncrement, (Modifier) this.modifierOrAction, textStyleLarge, bold, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 lands here, and since the constructors only set 0 or 1, this
            // is the CustomListVariant case.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 onIncrement = this.onIncrement;
                    Function0 action = (Function0) this.modifierOrAction;
                    // CustomListItem takes isCustom, textStyleLarge and bold before the two
                    // callbacks, while AmountField takes onIncrement second and the booleans last,
                    // so the argument order differs between branches.
                    AppUtils.CustomListItem((CustomListVariant) this.item, isCustom, this.textStyleLarge, this.bold, onIncrement, action, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

   /**
    * Sets kind to 1 and keeps the second Function0 in modifierOrAction, which the default branch
    * casts back to Function0.
    */
   public AmountScreenAction(CustomListVariant variant, boolean isCustom, boolean textStyleLarge, boolean bold, Function0 onIncrement, Function0 action, int changed) {
      this.kind = 1;
      this.item = variant;
      this.isCustom = isCustom;
      this.textStyleLarge = textStyleLarge;
      this.bold = bold;
      this.onIncrement = onIncrement;
      this.modifierOrAction = action;
   }

}
