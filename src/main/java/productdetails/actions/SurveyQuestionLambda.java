package productdetails.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ComposeUtilsKt;

public final class SurveyQuestionLambda implements Function2 {
    // Selects which of the two merged lambda bodies invoke runs
    public final int variant;
    public final int $$dirty;
    public final long $layoutId;
    public final Object $answer;
    public final Object $onImageQuestionAnswered;

    /**
     * Variant 0. $answer holds the label text and $onImageQuestionAnswered the Modifier.Companion value. The
     * trailing int is not stored.
     */
    public SurveyQuestionLambda(int i, long j, String str, Modifier.Companion modifierCompanion, int i2) {
        this.variant = 0;
        this.$$dirty = i;
        this.$layoutId = j;
        this.$answer = str;
        this.$onImageQuestionAnswered = modifierCompanion;
    }

    /**
     * Variant 1. $answer holds the QuestionState, and the int goes into $$dirty.
     */
    public SurveyQuestionLambda(QuestionState questionState, FontWeight fontWeights, long j, int i) {
        this.variant = 1;
        this.$answer = questionState;
        this.$onImageQuestionAnswered = fontWeights;
        this.$layoutId = j;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                int i = this.$$dirty;
                long j = this.$layoutId;
                String text = (String) this.$answer;
                Modifier.Companion onAction = (Modifier.Companion) this.$onImageQuestionAnswered;
                // labeledText takes the values in its own order, with dirty, flags, layoutId and
                // composer first, then the Modifier.Companion value and the text last.
                ComposeUtilsKt.labeledText(i, changedFlags, j, composer, onAction, text);
                return Unit.INSTANCE;
            default:
                // Unlike variant 0, the caller's int is passed through unchanged rather than
                // replaced by updateChangedFlags(1).
                return UploadFileQuestionHeaderKt.a((QuestionState) this.$answer, (FontWeight) this.$onImageQuestionAnswered, this.$layoutId, this.$$dirty, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
