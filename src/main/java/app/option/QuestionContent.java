/*
 * Captures a question, its onSelect handler, a modifier, the selectedId and an enabled flag, then
 * calls a QuestionRating composable with them each time it is invoked. Variant 0 goes to
 * ScreenComponents.QuestionRating and any other variant to ComposeUiHelpers.QuestionRating, so one
 * capture class serves two implementations.
 */
package app.option;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evvolio.android.data.model.Question;

import app.ui.util.ScreenComponents;

import kotlin.Unit;

import app.home3.ComposeUiHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class QuestionContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Question question;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final Integer selectedId;

    /**
     * The changed argument is accepted but not stored; both branches pass a fixed 385 through
     * updateChangedFlags instead.
     */
    public QuestionContent(Question question, Function1 function, Modifier modifier, Integer selectedId, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.question = question;
        this.onSelect = function;
        this.modifier = modifier;
        this.selectedId = selectedId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed value is read and discarded, so this lambda never skips on
                // it and always calls through to QuestionRating.
                Question question = this.question;
                ScreenComponents.QuestionRating(question, this.onSelect, this.modifier, this.selectedId, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Question question = this.question;
                ComposeUiHelpers.QuestionRating(question, this.onSelect, this.modifier, this.selectedId, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
