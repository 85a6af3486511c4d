/*
 * Wraps a callback so that calling it runs the captured action and then writes false into a
 * Compose MutableState; each branch of invoke does the same work and returns Unit.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

// Runs the action, then hides by setting the state to false.
public final class DismissAndHideAction implements Function0 {
   public final int $id$;
   public final Function0 $action;
   public final MutableState $visibleState;

   public DismissAndHideAction(Function0 action, MutableState visibleState, int id) {
      this.$id$ = id;
      this.$action = action;
      this.$visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      int id = this.$id$;
      Boolean hidden = Boolean.FALSE;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0:
            // The action runs before the state is written, so if the action throws, the state
            // keeps its old value.
            this.$action.invoke();
            this.$visibleState.setValue(hidden);
            return unit;
         default:
            this.$action.invoke();
            this.$visibleState.setValue(hidden);
            return unit;
      }
   }
}
