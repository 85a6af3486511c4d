/*
 * Adapts four list composables to a two-argument Compose content callback. The list, the per-item
 * callback and the change flags are captured at construction, and invoke uses $id$ to choose which
 * composable gets them along with the incoming Composer. Ids 0 and 1 return Unit themselves, while
 * 2 and any other id return whatever the called function returns.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.edge.ScreenComposables;
import app.ui.compose.ComposeUtilsKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
   // Selects which composable invoke dispatches to.
   public final int $id$;
   public final int $changed;
   public final List $items;
   public final Function1 $onItem;

   public ListContentLambda(List items, Function1 onItem, int changed, int id) {
      this.$id$ = id;
      this.$items = items;
      this.$onItem = onItem;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.$id$;
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      Object result;
      switch (id) {
         case 0: {
            // The incoming flag is only unboxed and then dropped; a null here throws
            // NullPointerException.
            changed.intValue();
            // Bit 0 is set on the stored flags before they are normalised, so a stored 4 arrives
            // as updateChangedFlags(5); the incoming value plays no part.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ComposeUtilsKt.showProductList(this.$items, this.$onItem, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            changed.intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ScreenComposables.ReferencesList(this.$items, this.$onItem, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            int changedValue = changed;
            // Unlike cases 0 and 1, the stored flags go through unchanged and the incoming int is
            // passed alongside them.
            result = QuickRepliesKt.f(this.$items, this.$onItem, this.$changed, composer, changedValue);
            break;
         }
         default: {
            int changedValue = changed;
            result = FileAttachmentListKt.b(this.$items, this.$onItem, this.$changed, composer, changedValue);
         }
      }

      return result;
   }
}
