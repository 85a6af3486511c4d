package app.checkout.ui;

import androidx.compose.runtime.MutableState;
import fh.B_2;

// Runs the action, then hides by setting the state to false.
public final class DismissAndHideAction implements vh.a_2 {
   public final int $id$;
   public final vh.a_2 $action;
   public final MutableState $visibleState;

   public DismissAndHideAction(vh.a_2 action, MutableState visibleState, int id) {
      this.$id$ = id;
      this.$action = action;
      this.$visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      int id = this.$id$;
      Boolean hidden = Boolean.FALSE;
      B_2 unit = B_2.a;
      switch (id) {
         // Every id takes the same path. The action runs first, so if it throws, the state is
         // never set to false.
         case 0:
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
