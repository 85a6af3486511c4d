/*
 * Composable callback for a survey screen. It keeps a DataState and five handlers from
 * construction and, when invoked with a Composer, passes them in the same order to one of two
 * content composables chosen by kind. Kind 0 draws ComposeModifiers.SurveyContent, any other value
 * draws QuestionnaireComposables.QuestionnaireContent, and the result is Unit.
 */
package app.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.evvolio.android.data.model.DataState;
import compose.ComposeModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import questionnaire.QuestionnaireComposables;

public final class SurveyScreenLambda implements Function2 {
    // Selects which composable this shared lambda class renders
    public final int kind;
    public final DataState state;
    public final Function0 onSubmit;
    /**
     * onBack is the only two-argument handler; its argument types are set by the composables it is
     * passed to.
     */
    public final Function2 onBack;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final Function0 onDone;

    /**
     * kind is taken from the last argument; the int before it is not stored, so any value there is
     * ignored.
     */
    public SurveyScreenLambda(DataState state, Function0 onSubmit, Function2 onBack, Function0 onNext, Function0 onSkip, Function0 onDone, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerState, Object changedRaw) {
        Composer composer = (Composer) composerState;
        ((Integer) changedRaw).getClass();
        // Both branches pass the fixed RecomposeScopeImplKt.updateChangedFlags(1) rather than the caller's changed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // All five handlers reach either composable unchanged; the locals only reorder the reads,
        // not the values.
        Function0 onSkip = this.onSkip;
        switch (this.kind) {
            case 0: {
                Function0 onDone = this.onDone;
                ComposeModifiers.SurveyContent(state, this.onSubmit, this.onBack, this.onNext, onSkip, onDone, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onDone = this.onDone;
                QuestionnaireComposables.QuestionnaireContent(state, this.onSubmit, this.onBack, this.onNext, onSkip, onDone, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
