/*
 * Captures the arguments of one of two composables so a recompose scope can call it again. Variant
 * 0 re-runs UiUtils.BodyPartRow, and variant 1 re-runs AppUtils.AnswerList. Each constructor fixes
 * the variant and puts its values into shared Object and boolean fields. invoke then casts those
 * fields back to the types that constructor took, so the fields are only meaningful together with
 * variant.
 */
package completion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support.AppUtils;

import app.ui.util2.UiUtils;

import com.evvolio.android.data.model.BodyPart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skin.BodyPartSelection;

import ui.Modifier2;

public final class ScreenContentLambda implements Function2 {
    // synthetic fields
    public final int variant;
    /**
     * Holds a BodyPart for variant 0 and the first List for variant 1. The answers field holds a
     * BodyPartSelection or the second List, and onAnswerClick holds a Modifier2 or a Function1.
     */
    public final Object modifier;
    public final Object answers;
    public final Object onAnswerClick;
    public final boolean isLastQuestion;
    public final boolean isLoading;
    public final boolean notified;
    public final int running;
    public final int updated;

    public ScreenContentLambda(BodyPart modifier, BodyPartSelection answers, Modifier2 onAnswerClick, boolean isLastQuestion, boolean isLoading, boolean notified, int running, int updated) {
        this.variant = 0;
        this.modifier = modifier;
        this.answers = answers;
        this.onAnswerClick = onAnswerClick;
        this.isLastQuestion = isLastQuestion;
        this.isLoading = isLoading;
        this.notified = notified;
        this.running = running;
        this.updated = updated;
    }
    
    @Override
    public final Object invoke(Object arg, Object arg_2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    // running | 1 sets bit 0 before updateChangedFlags is applied, so a stored 4
                    // is passed in as 5 and a stored 5 stays 5.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(running | 1);
                    // updated goes through untouched as the final argument, after the adjusted
                    // flags.
                    UiUtils.BodyPartRow((BodyPart) this.modifier, (BodyPartSelection) this.answers, (Modifier2) this.onAnswerClick, this.isLastQuestion, this.isLoading, this.notified, composer, changed, this.updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(running | 1);
                    // The argument order here puts isLastQuestion first and the two lists before
                    // the callback, matching the variant 1 constructor rather than the field
                    // order.
                    AppUtils.AnswerList(this.isLastQuestion, (List) this.modifier, (List) this.answers, (Function1) this.onAnswerClick, this.isLoading, this.notified, composer, changed, this.updated);
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * Variant 1 constructor. The two lists and the Function1 reuse the modifier, answers and
     * onAnswerClick slots.
     */
    public ScreenContentLambda(boolean isLastQuestion, List modifier, List answers, Function1 onAnswerClick, boolean isLoading, boolean notified, int running, int updated) {
        this.variant = 1;
        this.isLastQuestion = isLastQuestion;
        this.modifier = modifier;
        this.answers = answers;
        this.onAnswerClick = onAnswerClick;
        this.isLoading = isLoading;
        this.notified = notified;
        this.running = running;
        this.updated = updated;
    }
}
