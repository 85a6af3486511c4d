package app.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.evvolio.android.data.model.DataState;
import compose.ComposeModifiers;
import questionnaire.QuestionnaireComposables;

/**
 * Kind 0 renders SurveyContent and any other value renders QuestionnaireContent. Both get the same
 * state and callbacks.
 */
public final class SurveyScreenLambda implements vh.m {
    // Selects which composable this shared lambda class renders
    public final int kind;
    public final DataState state;
    public final vh.a_2 onSubmit;
    public final vh.m onBack;
    public final vh.a_2 onNext;
    public final vh.a_2 onSkip;
    public final vh.a_2 onDone;

    /**
     * The next-to-last int is discarded. The last one picks the composable.
     */
    public SurveyScreenLambda(DataState state, vh.a_2 onSubmit, vh.m onBack, vh.a_2 onNext, vh.a_2 onSkip, vh.a_2 onDone, int unused, int kind) {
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
        vh.a_2 onSkip = this.onSkip;
        switch (this.kind) {
            case 0: {
                vh.a_2 onDone = this.onDone;
                ComposeModifiers.SurveyContent(state, this.onSubmit, this.onBack, this.onNext, onSkip, onDone, composer, changed);
                return fh.B_2.a;
            }
            default: {
                vh.a_2 onDone = this.onDone;
                QuestionnaireComposables.QuestionnaireContent(state, this.onSubmit, this.onBack, this.onNext, onSkip, onDone, composer, changed);
                return fh.B_2.a;
            }
        }
    }
}
