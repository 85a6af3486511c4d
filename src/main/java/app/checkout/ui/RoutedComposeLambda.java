package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import returnform.ReturnReasonFormScreenState;
import app.nav.SwitchItem;
import payment.cards.PaymentCardsData;
import home.state.RoutinesData;
import home.state.SearchData;
import scan.UiScreensKt;

import com.evvolio.android.data.model.CompletionState;
import com.evvolio.android.data.model.DataState;
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor;

import kotlin.Unit;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each instance captures up to four arguments and a changed mask. When invoked with a composer and
 * an int, it calls the one composable chosen by $id$. The four Object fields are shared across
 * ids, so what each holds depends on the constructor that set it.
 */
public final class RoutedComposeLambda implements Function2 {
   // Selects which composable invoke dispatches to.
   public final int $id$;
   /**
    * Holds whatever the constructor stored here. invoke casts it to the type its case expects, so
    * a mismatched assignment only shows up at composition, as a ClassCastException.
    */
   public final Object $state;
   public final Object $onItem;
   public final Object $viewModel;
   public final Object $context;
   public final int $changed1;

   /**
    * Id 11 swaps the usual slots: the CompletionState goes in $onItem and the list in $state. Case
    * 11 reads them back in that same swapped order.
    */
   public RoutedComposeLambda(CompletionState completionState, List items, Function0 onClick, Modifier.Companion modifier, int changed) {
      this.$id$ = 11;
      this.$onItem = completionState;
      this.$state = items;
      this.$context = onClick;
      this.$viewModel = modifier;
      this.$changed1 = changed;
   }

   public RoutedComposeLambda(ReturnReasonFormScreenState state, Function1 onItem, Function1 onValue, Function0 onClick, int changed) {
      this.$id$ = 1;
      this.$state = state;
      this.$onItem = onItem;
      this.$viewModel = onValue;
      this.$context = onClick;
      this.$changed1 = changed;
   }

   public RoutedComposeLambda(HelpCenterViewModel viewModel, List collections, Function1 onItem, Function1 onValue, int changed) {
      this.$id$ = 13;
      this.$context = viewModel;
      this.$state = collections;
      this.$onItem = onItem;
      this.$viewModel = onValue;
      this.$changed1 = changed;
   }

   /**
    * For id 7, changed is passed to the callee as a plain argument rather than as the masked
    * flags; see case 7.
    */
   public RoutedComposeLambda(AnimatedVisibilityScope state, AppNavigator navigator, String title, ArrayList items, int changed, int defaults) {
      this.$id$ = 7;
      this.$state = state;
      this.$onItem = navigator;
      this.$context = title;
      this.$viewModel = items;
      this.$changed1 = changed;
   }

   /**
    * Id 17 has no case of its own and runs through the default branch. onThird is kept in $onItem,
    * which the default reads as its third callback.
    */
   public RoutedComposeLambda(OrderDetailActionsBottomSheetState state, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed) {
      this.$id$ = 17;
      this.$state = state;
      this.$context = onFirst;
      this.$viewModel = onSecond;
      this.$onItem = onThird;
      this.$changed1 = changed;
   }

   /**
    * Generic form for ids chosen by the caller. The id must have a case whose casts match these
    * four slots. Any other id reaches the default branch, which casts $state to
    * OrderDetailActionsBottomSheetState.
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
    * Same slots as the generic constructor, with context typed as Function0 at the call site. invoke
    * still casts every slot per case.
    */
   public RoutedComposeLambda(Object state, Function0 context, Object onItem, Object viewModel, int changed, int id) {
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
      // Any id without a case, including 17, falls to the default branch.
      switch (this.$id$) {
         case 0: {
            // The intValue call on changedArg has its result discarded. It only forces the cast,
            // so a null or non-number fails here before the composable runs.
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Bit 0 is always set on the captured mask before it is passed on; a captured 6
            // becomes 7.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function0 onClick = (Function0) this.$context;
            Function0 onDismiss = (Function0) this.$viewModel;
            UiScreensKt.SearchResultsList((List) this.$state, (Function1) this.$onItem, onClick, onDismiss, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function1 onValue = (Function1) this.$viewModel;
            Function0 onClick = (Function0) this.$context;
            UiHelpers.RadioOptionGroup((ReturnReasonFormScreenState) this.$state, (Function1) this.$onItem, onValue, onClick, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function2 content = (Function2) this.$context;
            Modifier.Companion modifier = (Modifier.Companion) this.$viewModel;
            ConnectionErrorMapper.SwitchRow((String) this.$state, (SwitchItem) this.$onItem, content, modifier, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function1 onSelect = (Function1) this.$onItem;
            PaddingValues padding = (PaddingValues) this.$viewModel;
            ConnectionErrorMapper.PaymentCardsContent((PaymentCardsData) this.$state, (Function0) this.$context, onSelect, padding, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            ComposableLambda label = (ComposableLambda) this.$onItem;
            Function0 onClick = (Function0) this.$context;
            Modifier modifier = (Modifier) this.$viewModel;
            AppHelpersKt.ClickableLabel((String) this.$state, label, onClick, modifier, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function0 onClick = (Function0) this.$context;
            Function1 onValue = (Function1) this.$viewModel;
            AppHelpers.fenmeLiaCategories((RoutinesData) this.$state, (Function1) this.$onItem, onClick, onValue, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function2 content = (Function2) this.$onItem;
            Function0 onDismiss = (Function0) this.$viewModel;
            SearchComponents.SearchContent((SearchData) this.$state, (Function0) this.$context, content, onDismiss, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Unlike the other cases, the flags are built from 1 alone, and $changed1 is passed to
            // the callee as a separate argument.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            AppNavigator navigator = (AppNavigator) this.$onItem;
            ArrayList items = (ArrayList) this.$viewModel;
            ComposeUiHelpers.ImageGalleryContent((AnimatedVisibilityScope) this.$state, navigator, (String) this.$context, items, this.$changed1, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            ComposableLambda content = (ComposableLambda) this.$viewModel;
            UiHelpers.TitledDialog((Integer) this.$state, (Function0) this.$context, (Modifier.Companion) this.$onItem, content, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Modifier.Companion modifier = (Modifier.Companion) this.$context;
            PaddingValues insets = (PaddingValues) this.$viewModel;
            ProductListComposables.ProductList((DataState) this.$state, (Function1) this.$onItem, modifier, insets, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 10: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function1 onItem = (Function1) this.$onItem;
            Function1 onValue = (Function1) this.$viewModel;
            ScreenComposables.ScanResultContent((ScanResultStateHolder) this.$state, (Function0) this.$context, onItem, onValue, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function0 onClick = (Function0) this.$context;
            Modifier.Companion modifier = (Modifier.Companion) this.$viewModel;
            // The CompletionState comes from $onItem and the list from $state, matching the id 11
            // constructor.
            ScreenComponents.CompletionCard((CompletionState) this.$onItem, (List) this.$state, onClick, modifier, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            UploadOptions options = (UploadOptions) this.$context;
            Modifier.Companion modifier = (Modifier.Companion) this.$viewModel;
            ((ComposeFileUpload) this.$state).Content((String) this.$onItem, options, modifier, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 13: {
            Composer composer = (Composer) composerArg;
            // Unboxing throws on a null changedArg. This case and case 14 pass the runtime changed
            // value and $changed1 unmasked. They return the callee's result instead of the unit
            // value.
            int changed = (Integer) changedArg;
            result = HelpCenterCollectionsScreenKt.a(
               (HelpCenterViewModel) this.$context, (List) this.$state, (Function1) this.$onItem, (Function1) this.$viewModel, this.$changed1, composer, changed
            );
            break;
         }
         case 14: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            result = FileUploadErrorComponentKt.a(
               (String) this.$state, (Answer.MediaAnswer.FileUploadError) this.$onItem, (Function0) this.$context, (Function0) this.$viewModel, this.$changed1, composer, changed
            );
            break;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function1 onItem = (Function1) this.$onItem;
            PaddingValues padding = (PaddingValues) this.$viewModel;
            RoutinesScreenKt.showRoutineList((SectionedMeldaLor) this.$state, (Function0) this.$context, onItem, padding, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         case 16: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            String subtitle = (String) this.$context;
            Modifier modifier = (Modifier) this.$viewModel;
            RoutineItems.routinePreview((String) this.$state, (String) this.$onItem, subtitle, modifier, composer, changedFlags);
            result = Unit.INSTANCE;
            break;
         }
         // Reached for id 17 and for any unknown id.
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
            Function0 onSecond = (Function0) this.$viewModel;
            Function0 onThird = (Function0) this.$onItem;
            ScreenHelpers.StatusPanel(
               (OrderDetailActionsBottomSheetState) this.$state, (Function0) this.$context, onSecond, onThird, composer, changedFlags
            );
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
