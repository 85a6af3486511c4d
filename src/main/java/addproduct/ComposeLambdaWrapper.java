/*
 * Holds the arguments of one composable call so the call can be replayed later. An instance stores
 * a selector, up to four captured values, and the changed and defaults masks. invoke(composer,
 * num) switches on the selector, casts the stored values back to the callee's parameter types and
 * calls it with the Composer it receives. Cases 0 to 4 and the fallback rebuild the changed mask
 * themselves and return Unit.INSTANCE, while cases 5 to 13 hand the raw masks and num to a helper
 * and return its result. Constructors only fill fields, so a stored value whose type does not
 * match what its case casts to fails with ClassCastException when invoke runs, not at
 * construction.
 */
package addproduct;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.components.AlertCardColors;
import ui.components.ComposeComponents;
import app.lorsaria.BodyPartSection;
import app.imageconvert.UiHelpers;
import app.ui.util.ScreenHelpers;
import skin.BodyPartType;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.evvolio.android.data.model.DataState;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.SuffixText;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.theme.IntercomColors;
import io.intercom.android.sdk.ui.theme.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypography;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Recomposition lambda: `selector` picks which composable is called again with the captured arguments.
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 13 each have a case, and any other value, such as 14
     * or -1, runs the default branch.
     */
    public final int selector;
    /**
     * Despite its name, this slot is not the Composer handed to invoke. Most cases cast it to
     * Modifier, and case 10 casts it to a Function1 callback.
     */
    public final Object composer;
    /**
     * These three untyped argument slots change meaning with the selector. For example, case 3
     * uses secondArg as the receiving BodyPartSection, and case 8 passes firstArg as the fourth
     * argument.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * This mask is captured at construction. Cases 0 to 4 and the default OR 1 into a copy on each
     * call, so the stored value stays the same across repeated invokes.
     */
    public final int changed;
    /**
     * The defaults mask is forwarded as stored to every callee, whichever branch runs.
     */
    public final int defaultsFlags;

    /**
     * Used when the Modifier is statically the first argument. Parameter order differs from field
     * order, so the second parameter becomes firstArg.
     */
    public ComposeLambdaWrapper(Modifier modifier, Object firstArg, Object secondArg, Object thirdArg, int changed, int defaultsFlags, int selector) {
        this.selector = selector;
        this.composer = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Receives the current Composer and an Integer. Every cast happens inside the chosen case, so
     * a wrong type only fails when that branch runs.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.selector) {
            case 0: {
                // The getClass call below exists only to cast num to Integer, so a null or
                // non-Integer num throws before the callee runs. Its result is otherwise unused.
                Composer currentComposer = (Composer) composer;
                ((Integer) num).getClass();
                // Setting the lowest bit before updateChangedFlags asks the callee to run rather
                // than skip. For example, a stored changed of 6 becomes 7 before the update.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaultsFlags;
                // The Modifier goes second here, and thirdArg is cast to ComposableLambda, so it
                // must have been stored as one.
                UiHelpers.TitleSubtitleSection((String) this.firstArg, (Modifier) this.composer, (String) this.secondArg, (ComposableLambda) this.thirdArg, currentComposer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                ((Integer) num).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaultsFlags;
                // Here the Modifier is passed third, after the String and the AlertCardColors.
                ComposeComponents.IconTitle((String) this.firstArg, (AlertCardColors) this.secondArg, (Modifier) this.composer, (Integer) this.thirdArg, currentComposer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                ((Integer) num).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaultsFlags;
                ComposeComponents.SurfaceContainer((AlertCardColors) this.firstArg, (Modifier) this.composer, (PaddingValues) this.secondArg, (ComposableLambda) this.thirdArg, currentComposer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                ((Integer) num).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The BodyPartLabel call below is an instance method, so secondArg is its
                // receiver, and a null there throws NullPointerException.
                int defaults = this.defaultsFlags;
                ((BodyPartSection) this.secondArg).BodyPartLabel((String) this.firstArg, (BodyPartType) this.thirdArg, (Modifier) this.composer, currentComposer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer currentComposer = (Composer) composer;
                ((Integer) num).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaultsFlags;
                // Both Function0 slots are forwarded in stored order, so swapping the actions at
                // construction swaps them in this call.
                ScreenHelpers.NotifyCard((DataState) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Modifier) this.composer, currentComposer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
            // Cases 5 to 13 forward the stored changed and defaults values unmodified, together
            // with the raw composer and num, and return the helper's result instead of
            // Unit.INSTANCE.
            case 5:
                return FooterNoticeKt.g((Modifier) this.composer, (String) this.firstArg, (List) this.secondArg, (Function0) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 6:
                return FooterNoticeKt.c((Modifier) this.composer, (String) this.firstArg, (String) this.secondArg, (List) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 7:
                return GifGridKt.c((Modifier) this.composer, (List) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 8:
                // The argument order differs from field order here: secondArg and thirdArg lead,
                // and firstArg comes fourth, matching the constructor that fixes selector 8.
                return FinAnswerRowKt.c((Part) this.secondArg, (GroupingPosition) this.thirdArg, (Modifier) this.composer, (String) this.firstArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 9:
                return MergedConversationRowKt.d((Modifier) this.composer, (String) this.firstArg, (String) this.secondArg, (Function1) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 10:
                // The composer slot is passed as a Function1 callback here, as the constructor
                // that fixes selector 10 stores it.
                return HelpCenterCollectionDetailsScreenKt.a((HelpCenterViewModel) this.secondArg, (String) this.firstArg, (Function1) this.composer, (Function1) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 11:
                return TextBlockKt.i((Modifier) this.composer, (BlockRenderData) this.firstArg, (SuffixText) this.secondArg, (Function1) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 12:
                return PreviewBottomBarKt.a((Modifier) this.composer, (PreviewUiState) this.firstArg, (Function1) this.secondArg, (Function0) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            case 13:
                // The `composer` field holds a Shapes here, and thirdArg holds a Function2 lambda.
                return IntercomThemeKt.b((IntercomColors) this.firstArg, (IntercomTypography) this.secondArg, (Shapes) this.composer, (Function2) this.thirdArg, this.changed, this.defaultsFlags, (Composer) composer, (Integer) num);
            // Reached for any selector without its own case. It follows the same cast and mask
            // steps as cases 0 to 4, casts secondArg to Float, and returns Unit.INSTANCE.
            default: {
                Composer currentComposer = (Composer) composer;
                ((Integer) num).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaultsFlags;
                m0.o_2.i((Function0) this.firstArg, (Modifier) this.composer, (Float) this.secondArg, (WindowInsets) this.thirdArg, currentComposer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes selector 3 and fills the slots exactly as case 3 reads them: section in secondArg as
     * the receiver, label in firstArg and type in thirdArg.
     */
    public ComposeLambdaWrapper(BodyPartSection section, String label, BodyPartType type, Modifier modifier, int changed, int defaultsFlags) {
        this.selector = 3;
        this.secondArg = section;
        this.firstArg = label;
        this.thirdArg = type;
        this.composer = modifier;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Fixes selector 4 with fields in the order NotifyCard takes them: the state, then the two
     * actions, then the Modifier.
     */
    public ComposeLambdaWrapper(DataState state, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed, int defaultsFlags) {
        this.selector = 4;
        this.firstArg = state;
        this.secondArg = firstAction;
        this.thirdArg = secondAction;
        this.composer = modifier;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Fixes selector 10. No Modifier is stored, so the composer slot carries firstCallback
     * instead.
     */
    public ComposeLambdaWrapper(HelpCenterViewModel viewModel, String collectionId, Function1 firstCallback, Function1 secondCallback, int changed, int defaultsFlags) {
        this.selector = 10;
        this.secondArg = viewModel;
        this.firstArg = collectionId;
        this.composer = firstCallback;
        this.thirdArg = secondCallback;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Fixes selector 8 and stores text in firstArg, so case 8 can pass it after the Modifier.
     */
    public ComposeLambdaWrapper(Part part, GroupingPosition groupingPosition, Modifier modifier, String text, int changed, int defaultsFlags) {
        this.selector = 8;
        this.secondArg = part;
        this.thirdArg = groupingPosition;
        this.composer = modifier;
        this.firstArg = text;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Same fields as the first constructor with the first two parameters swapped. Overload choice
     * depends on which argument is statically a Modifier.
     */
    public ComposeLambdaWrapper(Object firstArg, Modifier modifier, Object secondArg, Object thirdArg, int changed, int defaultsFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.composer = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Puts the third parameter, not the first, into the composer slot. This is needed when that
     * slot must hold something other than a Modifier.
     */
    public ComposeLambdaWrapper(Object firstArg, Object secondArg, Object composer, Object thirdArg, int changed, int defaultsFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.composer = composer;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }
}
