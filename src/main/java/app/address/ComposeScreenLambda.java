/*
 * Stands in for fourteen restartable composables. Each constructor stores its arguments in six
 * untyped slots, together with the changed and defaults bits, and fixes a variant. When invoke
 * gets a Composer, it casts the slots back and calls the matching target. Variants 0 and 1 call
 * address-screen code and return Unit. The other branches call the imported conversation, survey,
 * ticket and preview composables, pass flagsArg unboxed as the last argument and return whatever
 * the target returns. Slot names do not follow argument order, so each constructor and its branch
 * must agree on which slot holds which value.
 */
package app.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.ui.common.CommonUtils;

import io.intercom.android.sdk.m5.conversation.states.TopAppBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRowKt;
import io.intercom.android.sdk.models.AiAnswerInfo;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import io.intercom.android.sdk.ui.preview.viewmodel.PreviewViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; variant selects which one is re-invoked.
public final class ComposeScreenLambda implements Function2 {
   /**
    * Fixed at construction. Three constructors set it themselves, to 0, 3 and 12. The three
    * constructors that take a variant argument let the caller pick it, and the caller must choose
    * one whose casts in invoke fit the stored slots.
    */
   public final int variant;
   /**
    * Slot contents vary by variant. In variant 0 this slot holds the AddressesViewModel, while in
    * variants 3 and 6 to 13 it holds the Modifier.
    */
   public final Object first;
   public final Object second;
   /**
    * fifth and sixth are declared before third and fourth, which matches the argument order of
    * variant 0's constructor.
    */
   public final Object fifth;
   public final Object sixth;
   public final Object third;
   public final Object fourth;
   /**
    * Variants 0 and 1 set the low bit and run it through updateChangedFlags; the other variants
    * pass it on unchanged.
    */
   public final int changed;
   /**
    * Passed on unchanged by variant 0 and by variants 2 onward, but run through updateChangedFlags
    * in variant 1.
    */
   public final int defaults;

   /**
    * Builds variant 0. The arguments land in first, second, fifth, sixth, third and fourth, and
    * invoke hands them to AddressesScreen in this same order.
    */
   public ComposeScreenLambda(AddressesViewModel first, Function0 second, Function2 fifth, Function2 sixth, Function0 third, Function0 fourth, int changed, int defaults) {
      variant = 0;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
      this.sixth = sixth;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The default branch serves variant 13 and any value not listed.
      switch (variant) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               // ORing with 1 sets the low changed bit before updateChangedFlags is applied. For
               // example, changed 6 becomes 7.
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
               Function0 fourthCallback = (Function0) fourth;
               int defaults = this.defaults;
               CommonUtils.AddressesScreen((AddressesViewModel) this.first, (Function0) this.second, (Function2) this.fifth, (Function2) this.sixth, (Function0) this.third, fourthCallback, composer, updatedChanged,
                     defaults);
               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
               // Unlike variant 0, variant 1 also runs the defaults bits through
               // updateChangedFlags.
               int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
               V4.q_2 source = (V4.q_2) this.first;
               ComposableLambda content = (ComposableLambda) this.sixth;
               // Passes the slots in order from first to sixth, with sixth as the ComposableLambda
               // content.
               V4.p_2.f(source, (String) this.second, (Modifier) this.third, (Ee.i_2) fourth, (p1.t_2) this.fifth, content, composer, updatedChanged, updatedDefaults);
               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer composer = (Composer) composerArg;
               // flagsArg must be a boxed Integer here; it is handed to the target after the
               // composer.
               int intValue = (Integer) flagsArg;
               TopAppBarUiState state = (TopAppBarUiState) this.first;
               int changed = this.changed;
               int defaults = this.defaults;
               // Returns the target's result as is rather than Unit; changed and defaults are
               // passed before the composer.
               return ConversationTopAppBarKt.a(state, (Function0) this.second, (Function0) this.third, (Function0) fourth,
                     (Function1) this.fifth, (Function1) this.sixth, changed, defaults, composer, intValue);
            }
         case 3:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               // Filled by the variant 3 constructor, which stores the input type in fourth.
               CameraInputType inputType = (CameraInputType) fourth;
               Function1 onAction = (Function1) this.sixth;
               Function2 slot = (Function2) this.fifth;
               int changed = this.changed;
               int defaults = this.defaults;
               // Passes first, fourth, sixth, second, third and fifth, which is the same as that
               // constructor's parameter order.
               return CameraInputButtonKt.a((Modifier) this.first, inputType, onAction, (Function0) this.second, (Function0) this.third, slot, changed, defaults, composer,
                     intValue);
            }
         case 4:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               List items = (List) this.first;
               String text = (String) this.second;
               int changed = this.changed;
               int defaults = this.defaults;
               // Passes the slots to FinAnswerRowKt.e in order from first to sixth; fifth is cast
               // to Long and sixth to AiAnswerInfo.
               return FinAnswerRowKt.e(items, text, (Modifier) this.third, (String) fourth, (Long) this.fifth, (AiAnswerInfo) this.sixth, changed,
                     defaults, composer, intValue);
            }
         case 5:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               String firstText = (String) this.first;
               String secondText = (String) this.second;
               String thirdText = (String) this.third;
               int changed = this.changed;
               int defaults = this.defaults;
               // Variant 5 also keeps slot order; fourth is the Modifier and the other five slots
               // are Strings.
               return TicketStatusRowKt.b(firstText, secondText, thirdText, (Modifier) fourth, (String) this.fifth, (String) this.sixth, changed, defaults, composer,
                     intValue);
            }
         case 6:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               // Variant 6 keeps its text in third and its List in fourth.
               String text = (String) this.third;
               SurveyUiColors colors = (SurveyUiColors) this.sixth;
               int changed = this.changed;
               int defaults = this.defaults;
               // Variant 6 passes first, third, fourth, second, fifth and sixth, the parameter
               // order of the constructor that takes a Modifier plus third and fourth objects.
               return SurveyCtaButtonComponentKt.c((Modifier) this.first, text, (List) fourth, (Function0) this.second,
                     (Function1) this.fifth, colors, changed, defaults, composer, intValue);
            }
         case 7:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               Modifier modifier = (Modifier) this.first;
               // Variants 7 to 11 share the layout of the constructor that takes a QuestionModel:
               // the model is in second, the Answer in third, the callback in fourth and the slot
               // in fifth.
               SurveyData.Step.Question.MultipleChoiceQuestionModel model = (SurveyData.Step.Question.MultipleChoiceQuestionModel) this.second;
               Function1 onAnswer = (Function1) fourth;
               SurveyUiColors colors = (SurveyUiColors) this.sixth;
               Function2 slot = (Function2) this.fifth;
               int changed = this.changed;
               int defaults = this.defaults;
               // Each of these question branches passes the model, Answer, callback, colors and
               // slot in that order.
               return MultipleChoiceQuestionKt.d(modifier, model, (Answer) this.third, onAnswer, colors, slot, changed, defaults, composer, intValue);
            }
         case 8:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               Modifier modifier = (Modifier) this.first;
               SurveyData.Step.Question.SingleChoiceQuestionModel model = (SurveyData.Step.Question.SingleChoiceQuestionModel) this.second;
               Function1 onAnswer = (Function1) fourth;
               SurveyUiColors colors = (SurveyUiColors) this.sixth;
               Function2 slot = (Function2) this.fifth;
               int changed = this.changed;
               int defaults = this.defaults;
               return SingleChoiceQuestionKt.d(modifier, model, (Answer) this.third, onAnswer, colors, slot, changed, defaults, composer, intValue);
            }
         case 9:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               Modifier modifier = (Modifier) this.first;
               SurveyData.Step.Question.DropDownQuestionModel model = (SurveyData.Step.Question.DropDownQuestionModel) this.second;
               Function1 onAnswer = (Function1) fourth;
               SurveyUiColors colors = (SurveyUiColors) this.sixth;
               Function2 slot = (Function2) this.fifth;
               int changed = this.changed;
               int defaults = this.defaults;
               return DropDownQuestionKt.e(modifier, model, (Answer) this.third, onAnswer, colors, slot, changed, defaults, composer, intValue);
            }
         case 10:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               SurveyData.Step.Question.UploadFileQuestionModel model = (SurveyData.Step.Question.UploadFileQuestionModel) this.second;
               Function1 onAnswer = (Function1) fourth;
               int changed = this.changed;
               int defaults = this.defaults;
               // Variant 10 differs: sixth is a Function1, passed before the Function2 in fifth,
               // and no colors are given.
               return UploadFileQuestionKt.c((Modifier) this.first, model, (Answer) this.third, onAnswer, (Function1) this.sixth,
                     (Function2) this.fifth, changed, defaults, composer, intValue);
            }
         case 11:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               Modifier modifier = (Modifier) this.first;
               SurveyData.Step.Question.NumericRatingQuestionModel model = (SurveyData.Step.Question.NumericRatingQuestionModel) this.second;
               Function1 onAnswer = (Function1) fourth;
               SurveyUiColors colors = (SurveyUiColors) this.sixth;
               Function2 slot = (Function2) this.fifth;
               int changed = this.changed;
               int defaults = this.defaults;
               return NumericRatingQuestionKt.e(modifier, model, (Answer) this.third, onAnswer, colors, slot, changed, defaults, composer, intValue);
            }
         case 12:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               // Variant 12 passes first, fourth, second, third, fifth and sixth, which matches
               // its constructor's parameter order.
               return CreateTicketContentScreenKt.d((Modifier) this.first,
                     (CreateTicketViewModel.CreateTicketFormUiState.Content) fourth, (Function0) this.second, (Function0) this.third,
                     (Function1) this.fifth, (Function1) this.sixth, this.changed, this.defaults, composer, intValue);
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) flagsArg;
               // Variant 13, and any unlisted value, expects the layout of the constructor that
               // takes a Modifier plus third and fourth objects.
               IntercomPreviewArgs previewArgs = (IntercomPreviewArgs) this.third;
               PreviewViewModel viewModel = (PreviewViewModel) fourth;
               Function0 onClick = (Function0) this.second;
               Function1 firstAction = (Function1) this.fifth;
               Function1 secondAction = (Function1) this.sixth;
               int changed = this.changed;
               int defaults = this.defaults;
               return PreviewRootScreenKt.f((Modifier) this.first, previewArgs, viewModel, onClick, firstAction, secondAction, changed, defaults, composer, intValue);
            }
      }
   }

   /**
    * Builds variant 3; its parameter order equals the call order in invoke.
    */
   public ComposeScreenLambda(Modifier first, CameraInputType fourth, Function1 sixth, Function0 second, Function0 third, Function2 fifth, int changed, int defaults) {
      variant = 3;
      this.first = first;
      this.fourth = fourth;
      this.sixth = sixth;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Builds a question variant. The slot layout fits 7 to 11, but any variant number is stored as
    * given. sixth is typed Object because variant 10 needs a Function1 where the others take
    * SurveyUiColors.
    */
   public ComposeScreenLambda(Modifier modifier, SurveyData.Step.Question.QuestionModel model, Answer answer, Function1 onAnswer, Object sixth,
         Function2 fifth, int changed, int defaults, int variant) {
      this.variant = variant;
      first = modifier;
      second = model;
      third = answer;
      fourth = onAnswer;
      this.sixth = sixth;
      this.fifth = fifth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Builds variant 12 for the ticket content screen.
    */
   public ComposeScreenLambda(Modifier first, CreateTicketViewModel.CreateTicketFormUiState.Content fourth, Function0 second, Function0 third, Function1 fifth,
         Function1 sixth, int changed, int defaults) {
      variant = 12;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fits variants 6 and 13. Both read first as a Modifier, second as a Function0 and fifth as a
    * Function1.
    */
   public ComposeScreenLambda(Modifier modifier, Object third, Object fourth, Function0 second, Function1 fifth, Object sixth, int changed, int defaults, int variant) {
      this.variant = variant;
      first = modifier;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Takes the slots in plain order from first to sixth. The branches for variants 1, 2, 4 and 5
    * read the slots in this same order.
    */
   public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int defaults, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changed = changed;
      this.defaults = defaults;
   }
}
