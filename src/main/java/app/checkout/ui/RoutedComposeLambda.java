/*
 * Routes a single two-argument callback to one of eighteen composable calls, chosen by $id$. Four
 * untyped slots ($state, $onItem, $context, $viewModel) and one int hold the arguments, and each
 * id reads them back with its own casts. A constructor must therefore fill the slots the way its
 * id's branch expects, or invoke throws ClassCastException. Most branches pass the stored int with
 * bit 0 set through r_2.e0 and return B_2.a, while ids 13 and 14 return whatever the called
 * function returns.
 */
package app.checkout.ui;

import G0.r_2;

import S0.s_2;

import b0.A_2;

import app.imageconvert.UiHelpers;
import app.util3.AppHelpersKt;
import app.skincare.ui.AppHelpers;
import app.search.ui.SearchComponents;
import app.support.ScreenHelpers;
import app.returnflow.OrderDetailActionsBottomSheetState;
import app.lorsaria.ProductListComposables;
import app.ui.util.ScreenComponents;
import app.edge.ScreenComposables;
import app.routines.ui.RoutinesScreenKt;
import app.routines.ui2.RoutineItems;
import app.navigation2.AppNavigator;
import app.ui.shared.ComposeUiHelpers;
import app.connection.ConnectionErrorMapper;
import app.scanresult.ScanResultStateHolder;
import app.fileupload.ComposeFileUpload;
import app.upload.UploadOptions;
import returnform.ReturnReasonFormScreenState;
import app.nav.SwitchItem;
import payment.cards.PaymentCardsData;
import home.state.Overview;
import home.state.Search;
import scan.UiScreensKt;

import com.evvolio.android.data.model.CompletionState;
import com.evvolio.android.data.model.DataState;
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor;

import fh.B_2;

import i0.v0_2;
import i0.x0_2;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoutedComposeLambda implements vh.m {
   // Selects which composable invoke dispatches to.
   public final int $id$;
   /**
    * Typed per id: a List for 0, 11 and 13, a String for 2, 4, 14 and 16, an Integer for 8, and
    * the receiver object for 12.
    */
   public final Object $state;
   public final Object $onItem;
   public final Object $viewModel;
   public final Object $context;
   /**
    * Holds the caller's change flags; most branches set bit 0 on it before r_2.e0, but ids 7, 13
    * and 14 pass it on as a separate argument.
    */
   public final int $changed1;

   /**
    * Fixes id 11 and stores completionState in $onItem and items in $state, the swapped slots that
    * case 11 reads them back from.
    */
   public RoutedComposeLambda(CompletionState completionState, List items, vh.a_2 onClick, S0.p_2 modifier, int changed) {
      this.$id$ = 11;
      this.$onItem = completionState;
      this.$state = items;
      this.$context = onClick;
      this.$viewModel = modifier;
      this.$changed1 = changed;
   }

   /**
    * Fixes id 1; each argument lands in the slot that case 1 casts it from.
    */
   public RoutedComposeLambda(ReturnReasonFormScreenState state, Function1 onItem, Function1 onValue, vh.a_2 onClick, int changed) {
      this.$id$ = 1;
      this.$state = state;
      this.$onItem = onItem;
      this.$viewModel = onValue;
      this.$context = onClick;
      this.$changed1 = changed;
   }

   /**
    * Fixes id 13; the view model goes in $context because case 13 reads it from there as the first
    * argument.
    */
   public RoutedComposeLambda(HelpCenterViewModel viewModel, List collections, Function1 onItem, Function1 onValue, int changed) {
      this.$id$ = 13;
      this.$context = viewModel;
      this.$state = collections;
      this.$onItem = onItem;
      this.$viewModel = onValue;
      this.$changed1 = changed;
   }

   /**
    * Fixes id 7; changed is kept in $changed1, which case 7 hands over as its own argument rather
    * than as input to r_2.e0.
    */
   public RoutedComposeLambda(A_2 state, AppNavigator navigator, String title, ArrayList items, int changed, int defaults) {
      this.$id$ = 7;
      this.$state = state;
      this.$onItem = navigator;
      this.$context = title;
      this.$viewModel = items;
      this.$changed1 = changed;
   }

   /**
    * Id 17 has no case of its own and reaches the default branch. That branch passes $context,
    * $viewModel and $onItem in that order, so onFirst, onSecond and onThird reach StatusPanel in
    * their given order.
    */
   public RoutedComposeLambda(OrderDetailActionsBottomSheetState state, vh.a_2 onFirst, vh.a_2 onSecond, vh.a_2 onThird, int changed) {
      this.$id$ = 17;
      this.$state = state;
      this.$context = onFirst;
      this.$viewModel = onSecond;
      this.$onItem = onThird;
      this.$changed1 = changed;
   }

   /**
    * Constructor for callers that supply the id themselves; the second argument goes into $onItem.
    */
   public RoutedComposeLambda(Object state, Object onItem, Object context, Object viewModel, int changed, int id) {
      this.$id$ = id;
      this.$state = state;
      this.$onItem = onItem;
      this.$context = context;
      this.$viewModel = viewModel;
      this.$changed1 = changed;
   }

   /**
    * Differs from the previous constructor only in storing the second argument in $context. Java
    * picks this overload when that argument's static type is vh.a_2, so the caller's declared type
    * decides which slot is filled.
    */
   public RoutedComposeLambda(Object state, vh.a_2 context, Object onItem, Object viewModel, int changed, int id) {
      this.$id$ = id;
      this.$state = state;
      this.$context = context;
      this.$onItem = onItem;
      this.$viewModel = viewModel;
      this.$changed1 = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch (this.$id$) {
         // Id 0 uses $state as the list and $onItem as the per-item callback, while $context and
         // $viewModel supply two vh.a_2 callbacks in that order.
         case 0: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            // Bit 0 is set on the stored flags before r_2.e0, so a stored 6 is passed as 7; the
            // incoming int is only unboxed above and then dropped.
            int changedFlags = r_2.e0(this.$changed1 | 1);
            vh.a_2 onClick = (vh.a_2) this.$context;
            vh.a_2 onDismiss = (vh.a_2) this.$viewModel;
            UiScreensKt.SearchResultsList((List) this.$state, (Function1) this.$onItem, onClick, onDismiss, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 1: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            Function1 onValue = (Function1) this.$viewModel;
            vh.a_2 onClick = (vh.a_2) this.$context;
            UiHelpers.RadioOptionGroup((ReturnReasonFormScreenState) this.$state, (Function1) this.$onItem, onValue, onClick, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 2: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            // For id 2, $context holds a vh.m that is passed on as content, not as a vh.a_2
            // callback.
            vh.m content = (vh.m) this.$context;
            S0.p_2 modifier = (S0.p_2) this.$viewModel;
            ConnectionErrorMapper.SwitchRow((String) this.$state, (SwitchItem) this.$onItem, content, modifier, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 3: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            Function1 onSelect = (Function1) this.$onItem;
            v0_2 padding = (v0_2) this.$viewModel;
            ConnectionErrorMapper.PaymentCardsContent((PaymentCardsData) this.$state, (vh.a_2) this.$context, onSelect, padding, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 4: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            O0.b_2 label = (O0.b_2) this.$onItem;
            vh.a_2 onClick = (vh.a_2) this.$context;
            s_2 modifier = (s_2) this.$viewModel;
            AppHelpersKt.ClickableLabel((String) this.$state, label, onClick, modifier, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 5: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            vh.a_2 onClick = (vh.a_2) this.$context;
            Function1 onValue = (Function1) this.$viewModel;
            AppHelpers.fenmeLiaCategories((Overview.Data) this.$state, (Function1) this.$onItem, onClick, onValue, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 6: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            vh.m content = (vh.m) this.$onItem;
            vh.a_2 onDismiss = (vh.a_2) this.$viewModel;
            SearchComponents.SearchContent((Search.Data) this.$state, (vh.a_2) this.$context, content, onDismiss, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 7: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            // Id 7 does not use the stored flags here; it passes the constant 1 through r_2.e0,
            // and $changed1 travels as the separate int before the composer.
            int changedFlags = r_2.e0(1);
            AppNavigator navigator = (AppNavigator) this.$onItem;
            ArrayList items = (ArrayList) this.$viewModel;
            ComposeUiHelpers.ImageGalleryContent((A_2) this.$state, navigator, (String) this.$context, items, this.$changed1, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 8: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            O0.b_2 content = (O0.b_2) this.$viewModel;
            // Id 8 keeps an Integer in $state and the modifier in $onItem, not in $viewModel as
            // ids 11 and 12 do.
            UiHelpers.TitledDialog((Integer) this.$state, (vh.a_2) this.$context, (S0.p_2) this.$onItem, content, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 9: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            S0.p_2 modifier = (S0.p_2) this.$context;
            x0_2 insets = (x0_2) this.$viewModel;
            ProductListComposables.ProductList((DataState) this.$state, (Function1) this.$onItem, modifier, insets, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 10: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            Function1 onItem = (Function1) this.$onItem;
            Function1 onValue = (Function1) this.$viewModel;
            ScreenComposables.ScanResultContent((ScanResultStateHolder) this.$state, (vh.a_2) this.$context, onItem, onValue, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 11: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            vh.a_2 onClick = (vh.a_2) this.$context;
            S0.p_2 modifier = (S0.p_2) this.$viewModel;
            // The CompletionState comes from $onItem and the list from $state, matching the
            // swapped storage in the id-11 constructor.
            ScreenComponents.CompletionCard((CompletionState) this.$onItem, (List) this.$state, onClick, modifier, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 12: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            // Id 12 calls an instance method with $state as the receiver, so a null there throws
            // NullPointerException.
            UploadOptions options = (UploadOptions) this.$context;
            S0.p_2 modifier = (S0.p_2) this.$viewModel;
            ((ComposeFileUpload) this.$state).Content((String) this.$onItem, options, modifier, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 13: {
            G0.m composer = (G0.m) composerArg;
            // Ids 13 and 14 unbox the incoming int and pass it along with $changed1 unchanged,
            // returning the callee's result instead of B_2.a; a null flag throws
            // NullPointerException here.
            int changed = (Integer) changedArg;
            result = HelpCenterCollectionsScreenKt.a(
               (HelpCenterViewModel) this.$context, (List) this.$state, (Function1) this.$onItem, (Function1) this.$viewModel, this.$changed1, composer, changed
            );
            break;
         }
         case 14: {
            G0.m composer = (G0.m) composerArg;
            int changed = (Integer) changedArg;
            result = FileUploadErrorComponentKt.a(
               (String) this.$state, (Answer.MediaAnswer.FileUploadError) this.$onItem, (vh.a_2) this.$context, (vh.a_2) this.$viewModel, this.$changed1, composer, changed
            );
            break;
         }
         case 15: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            Function1 onItem = (Function1) this.$onItem;
            v0_2 padding = (v0_2) this.$viewModel;
            RoutinesScreenKt.showRoutineList((SectionedMeldaLor) this.$state, (vh.a_2) this.$context, onItem, padding, composer, changedFlags);
            result = B_2.a;
            break;
         }
         case 16: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            String subtitle = (String) this.$context;
            s_2 modifier = (s_2) this.$viewModel;
            // All three strings come from slots, so $state, $onItem and $context must each hold a
            // String or null.
            RoutineItems.routinePreview((String) this.$state, (String) this.$onItem, subtitle, modifier, composer, changedFlags);
            result = B_2.a;
            break;
         }
         // Reached by id 17 from its own constructor, and by any id outside 0 to 16 given to the
         // general constructors.
         default: {
            G0.m composer = (G0.m) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = r_2.e0(this.$changed1 | 1);
            vh.a_2 onSecond = (vh.a_2) this.$viewModel;
            vh.a_2 onThird = (vh.a_2) this.$onItem;
            ScreenHelpers.StatusPanel(
               (OrderDetailActionsBottomSheetState) this.$state, (vh.a_2) this.$context, onSecond, onThird, composer, changedFlags
            );
            result = B_2.a;
         }
      }

      return result;
   }
}
