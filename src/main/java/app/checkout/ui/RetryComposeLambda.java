/*
 * Adapts three composables that each take a callback and a Modifier to a two-argument Compose
 * content callback, with $id$ choosing the target. Ids 0 and 1 name their own composables, and
 * every other id falls through to the clickable card. Each branch casts the first argument to
 * Composer, so anything else throws ClassCastException, and each branch returns Unit.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.imageconvert.UiHelpers;
import app.ui.shared.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryComposeLambda implements Function2 {
   // Selects which composable invoke dispatches to.
   public final int $id$;
   /**
    * Passed through updateChangedFlags with bit 0 set before each call.
    */
   public final int $changed;
   /**
    * Handed to the composable exactly as stored, after the normalised flags.
    */
   public final int $changed1;
   public final Function0 $onAction;
   public final Modifier $state;

   public RetryComposeLambda(Function0 onAction, Modifier state, int changed, int changed1, int id) {
      this.$id$ = id;
      this.$onAction = onAction;
      this.$state = state;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.$id$;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier state = this.$state;
            int changed1 = this.$changed1;
            UiHelpers.ShowDismissibleDialog(this.$onAction, state, composer, changedFlags, changed1);
            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier state = this.$state;
            int changed1 = this.$changed1;
            ComposeUiHelpers.ToggleableBanner(this.$onAction, state, composer, changedFlags, changed1);
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Modifier state = this.$state;
            int changed1 = this.$changed1;
            UiHelpers.ClickableCard(this.$onAction, state, composer, changedFlags, changed1);
            return unit;
         }
      }
   }
}
