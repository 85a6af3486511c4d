/*
 * Holds the captured arguments of one of two composables and, when called with a Composer, calls
 * that composable again: variant 0 re-runs CommonUtils.AddressListContent and variant 1 re-runs
 * AppUtils.FormContent. Each constructor fixes the variant and fills shared slots whose types
 * differ by variant. invoke casts them back, so a slot must hold what its variant's branch
 * expects.
 */
package app.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evvolio.android.ui.addresses.data.AddressId;

import app.customlist2.FormStateData;

import app.ui.common.CommonUtils;

import app.ui.helpers.AppUtils;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the address list (variant 0) and the form content (variant 1).
public final class AddressListLambda implements Function2 {
   /**
    * Set to 0 by the List constructor and to 1 by the FormStateData constructor; it is never
    * changed afterwards.
    */
   public final int variant;
   /**
    * Holds a List in variant 0 and a FormStateData in variant 1. second and third hold AddressIds
    * in variant 0 and Function2 slots in variant 1.
    */
   public final Object first;
   public final Object second;
   public final Function0 onClick;
   public final Function1 onFirstAction;
   public final Function1 onSecondAction;
   /**
    * Typed as Function so it can hold variant 0's Function1 and variant 1's Function0.
    */
   public final Function onThirdAction;
   public final Modifier modifier;
   public final boolean flag;
   public final Object third;

   public AddressListLambda(List first, AddressId second, Function0 onClick, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Modifier modifier, boolean flag, AddressId third,
         int changed) {
      variant = 0;
      this.first = first;
      this.second = second;
      this.onClick = onClick;
      this.onFirstAction = onFirstAction;
      this.onSecondAction = onSecondAction;
      this.onThirdAction = onThirdAction;
      this.modifier = modifier;
      this.flag = flag;
      this.third = third;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Any variant other than 0 takes the FormContent branch.
      switch (variant) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
               boolean flag = this.flag;
               AddressId thirdId = (AddressId) third;
               CommonUtils.AddressListContent((List) first, (AddressId) second, onClick, this.onFirstAction, onSecondAction, (Function1) this.onThirdAction, this.modifier, flag, thirdId, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
               Function0 thirdAction = (Function0) this.onThirdAction;
               Modifier modifier = this.modifier;
               // FormContent takes onClick and the third action after onSecondAction, which is not
               // the field order.
               AppUtils.FormContent((FormStateData) first, this.flag, (Function2) second, (Function2) third, this.onFirstAction, onSecondAction, onClick, thirdAction, modifier, composer, updatedChanged);
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Fills the slots for variant 1; second and third are the two Function2 slots that FormContent
    * receives.
    */
   public AddressListLambda(FormStateData first, boolean flag, Function2 second, Function2 third, Function1 onFirstAction, Function1 onSecondAction, Function0 onClick, Function0 onThirdAction, Modifier modifier, int changed) {
      variant = 1;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.onFirstAction = onFirstAction;
      this.onSecondAction = onSecondAction;
      this.onClick = onClick;
      this.onThirdAction = onThirdAction;
      this.modifier = modifier;
   }
}
